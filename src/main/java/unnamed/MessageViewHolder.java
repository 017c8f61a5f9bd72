package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import base.BindingViewHolder;

/**
 * The holder of a message entry of the chat list: the entry's view (the binding's root, or the
 * frame that wraps it with the reaction badge), its binding, the badge (null for entries without
 * one), the id of the message it shows and the time its content was bound.
 */
public class MessageViewHolder extends BindingViewHolder<ViewBinding> {
    public final View root;
    public final TextView reactionBadge;
    public long messageId;
    public long timestamp;

    public MessageViewHolder(View view, ViewBinding binding, TextView reactionBadge) {
        super(view, binding);
        this.root = view;
        this.reactionBadge = reactionBadge;
    }
}
