package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.textfield.TextInputEditText;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.last_name: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class LastNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final TextInputEditText lastNameField;
    /** The bot's messages of the classic last-name step (its avatar and lines). */
    public final BotMessageBinding botMessages;
    /** The bot's confirmation of the typed name (classic step; hidden until a name is typed). */
    public final BotMessageBinding botAnswer;
    public final Button confirmButton;

    public LastNameBinding(LinearLayout rootView, ToolbarBinding toolbar, TextInputEditText lastNameField) {
        this(rootView, toolbar, lastNameField, null, null, null);
    }

    public LastNameBinding(LinearLayout rootView, ToolbarBinding toolbar, TextInputEditText lastNameField, BotMessageBinding botMessages, BotMessageBinding botAnswer, Button confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.lastNameField = lastNameField;
        this.botMessages = botMessages;
        this.botAnswer = botAnswer;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LastNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LastNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.last_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static LastNameBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.last_name_field;
            TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
            if (lastNameField == null) {
                break missingId;
            }
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.bot_answer;
            View botAnswerView = ViewBindings.findChildViewById(rootView, id);
            if (botAnswerView == null) {
                break missingId;
            }
            BotMessageBinding botAnswer = BotMessageBinding.bind(botAnswerView);
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            return new LastNameBinding((LinearLayout) rootView, toolbar, lastNameField, botMessages, botAnswer, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
