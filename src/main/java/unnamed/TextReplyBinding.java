/*
 * Binds the chat row for a text message that quotes another message. inflate builds the layout and
 * hands its root to bind. bind looks up the message bubble, reply layer, quoted bubble, reply
 * sender and status views by id and wraps them with the root. bind throws on the first child it
 * cannot find, so a binding only exists when every view is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.BubbleView;

/**
 * View binding over R.layout.message_entry_text_with_reply: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class TextReplyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BubbleView message;
    public final Layer replyLayer;
    public final BubbleView replyMessage;
    public final TextView replyUser;
    public final TextView status;

    public TextReplyBinding(ConstraintLayout rootView, BubbleView message, Layer replyLayer, BubbleView replyMessage, TextView replyUser, TextView status) {
        this.rootView = rootView;
        this.message = message;
        this.replyLayer = replyLayer;
        this.replyMessage = replyMessage;
        this.replyUser = replyUser;
        this.status = status;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextReplyBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static TextReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the parent's layout
        // params still apply. parent must be non-null when attachToParent is true, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.message_entry_text_with_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static TextReplyBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.message;
            BubbleView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.reply_layer;
            Layer replyLayer = ViewBindings.findChildViewById(rootView, id);
            if (replyLayer == null) {
                break missingId;
            }
            id = R.id.reply_message;
            BubbleView replyMessage = ViewBindings.findChildViewById(rootView, id);
            if (replyMessage == null) {
                break missingId;
            }
            id = R.id.reply_user;
            TextView replyUser = ViewBindings.findChildViewById(rootView, id);
            if (replyUser == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout here, so a root of any other type throws
            // ClassCastException even when all children are found.
            return new TextReplyBinding((ConstraintLayout) rootView, message, replyLayer, replyMessage, replyUser, status);
        }
        // The id becomes its full resource name, giving a message such as "Missing required view
        // with ID: <package>:id/status".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
