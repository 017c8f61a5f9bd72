/*
 * Gives typed access to the children of the bot_choices layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child in a fixed order. bind either returns a
 * binding whose fields are all non-null or throws naming the first absent id; the constructor
 * itself checks nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.bots.ChoicesLayout;
import com.garvivel.messenger.chats.messages.MessageField;
import com.garvivel.messenger.chats.messages.MessagesRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding over R.layout.bot_choices, the bot chat screen (BotChoicesFragment): the messages
 * list, the scroll-to-bottom button (shown once the list is scrolled away from its newest
 * messages), the bot's answer choices, and the free-text panel (the answer field and its send
 * button), looked up by id in bind.
 */
public final class BotChoicesBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. bind casts the root to LinearLayout, so a layout
     * with another root type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;
    public final MessagesRecyclerView messages;
    public final FloatingActionButton bottomButton;
    public final ChoicesLayout choices;
    public final View inputPanel;
    public final MessageField answerInput;
    public final View sendButton;

    public BotChoicesBinding(LinearLayout rootView, MessagesRecyclerView messages, FloatingActionButton bottomButton, ChoicesLayout choices,
            View inputPanel, MessageField answerInput, View sendButton) {
        this.rootView = rootView;
        this.messages = messages;
        this.bottomButton = bottomButton;
        this.choices = choices;
        this.inputPanel = inputPanel;
        this.answerInput = answerInput;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BotChoicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that inflate returns the layout's own root rather than the parent.
        // When attachToParent is true the root is then added to parent, which must not be null in
        // that case.
        View root = inflater.inflate(R.layout.bot_choices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static BotChoicesBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the exception names that view. For example, if messages is found but bottom_button is
        // not, the message ends with bottom_button's resource name.
        missingId: {
            id = R.id.messages;
            MessagesRecyclerView messages = ViewBindings.findChildViewById(rootView, id);
            if (messages == null) {
                break missingId;
            }
            id = R.id.bottom_button;
            FloatingActionButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.choices;
            ChoicesLayout choices = ViewBindings.findChildViewById(rootView, id);
            if (choices == null) {
                break missingId;
            }
            id = R.id.input_panel;
            View inputPanel = ViewBindings.findChildViewById(rootView, id);
            if (inputPanel == null) {
                break missingId;
            }
            id = R.id.answer_input;
            MessageField answerInput = ViewBindings.findChildViewById(rootView, id);
            if (answerInput == null) {
                break missingId;
            }
            id = R.id.send_button;
            View sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }
            return new BotChoicesBinding((LinearLayout) rootView, messages, bottomButton, choices, inputPanel, answerInput, sendButton);
        }
        // Reached only through a break; the id's resource name is looked up from the root's
        // resources to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
