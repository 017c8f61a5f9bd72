package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The holder of a message entry of the chat list: the entry's view (the binding's root, or the
 * frame that wraps it with the reaction badge), its binding, the badge (null for entries without
 * one), the id of the message it shows and the time its content was bound.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ViewBinding binding;
    public final TextView reactionBadge;
    public long messageId;
    public long timestamp;

    public MessageViewHolder(View view, ViewBinding binding, TextView reactionBadge) {
        super(view);
        this.root = view;
        this.binding = binding;
        this.reactionBadge = reactionBadge;
    }
}
