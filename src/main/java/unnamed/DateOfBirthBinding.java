package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * The views of the classic sign-up's date-of-birth step (R.layout.date_of_birth), as its collectors
 * (DateOfBirthLambda) and buttons (DatePickerClickListener, under the name BirthdayBinding) read
 * them: the bot's question, the input (the date picker and its confirm button), and the answer
 * group (the bot's answer with the chosen date and the send button), shown once a date is
 * confirmed. BirthdayBinding looks the views up.
 */
public class DateOfBirthBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    /** The bot's question (its avatar and lines). */
    public final BotMessageBinding messageText;
    /** The input: the date picker and the confirm button; hidden while a date is confirmed. */
    public final LinearLayout inputView;
    public final DatePicker datePicker;
    public final Button confirm;
    /** The answer: the bot's line with the date, and the send button. */
    public final Group answerGroup;
    public final BotMessageBinding answerText;
    public final Button send;

    public DateOfBirthBinding(ConstraintLayout root, ToolbarBinding toolbar, BotMessageBinding messageText, LinearLayout inputView,
            DatePicker datePicker, Button confirm, Group answerGroup, BotMessageBinding answerText, Button send) {
        this.root = root;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.inputView = inputView;
        this.datePicker = datePicker;
        this.confirm = confirm;
        this.answerGroup = answerGroup;
        this.answerText = answerText;
        this.send = send;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
