/*
 * Builds the date-of-birth step's view binding: inflate creates the layout's view tree and hands
 * it to bind, which looks up each required child by id in a fixed order and passes them all to
 * DateOfBirthBinding's constructor. The first id that finds no view stops the lookup, and its
 * resource name goes into a NullPointerException, so a layout missing a view fails when it is
 * bound rather than on first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.garvivel.android.messenger.R;

import toolbar.ToolbarBinding;

/**
 * The date-of-birth step's binding under the name its buttons take (DatePickerClickListener): the
 * views of DateOfBirthBinding, looked up in R.layout.date_of_birth.
 */
public final class BirthdayBinding extends DateOfBirthBinding {
    /**
     * Each argument goes unchanged to DateOfBirthBinding; bind calls this only after every lookup
     * succeeded, so none of them is null there.
     */
    public BirthdayBinding(ConstraintLayout root, ToolbarBinding toolbar, BotMessageBinding messageText, LinearLayout inputView,
            DatePicker datePicker, Button confirm, Group answerGroup, BotMessageBinding answerText, Button send) {
        super(root, toolbar, messageText, inputView, datePicker, confirm, answerGroup, answerText, send);
    }

    public static BirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root the parent's layout
        // params; when attachToParent is true, parent must be non-null, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.date_of_birth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each child by id; the first one missing is named in the NullPointerException. */
    public static BirthdayBinding bind(View rootView) {
        // Each step assigns the id before its lookup, so after a break this still holds the id of
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar and both bot messages are included layouts, bound by their own bind,
            // which can itself throw for a view missing inside them.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View messagesView = ViewBindings.findChildViewById(rootView, id);
            if (messagesView == null) {
                break missingId;
            }
            BotMessageBinding messageText = BotMessageBinding.bind(messagesView);
            id = R.id.input_layout;
            LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }
            id = R.id.birth_date;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.answer;
            Group answerGroup = ViewBindings.findChildViewById(rootView, id);
            if (answerGroup == null) {
                break missingId;
            }
            id = R.id.bot_answer;
            View answerView = ViewBindings.findChildViewById(rootView, id);
            if (answerView == null) {
                break missingId;
            }
            BotMessageBinding answerText = BotMessageBinding.bind(answerView);
            id = R.id.send;
            Button send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type fails this cast with a
            // ClassCastException instead of the missing-view error.
            return new BirthdayBinding((ConstraintLayout) rootView, toolbar, messageText, inputView, datePicker, confirm, answerGroup, answerText, send);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
