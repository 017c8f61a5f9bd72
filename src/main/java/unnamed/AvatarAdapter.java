package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.BindingViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * The list of the reactions dialog (MessagesFragment), made with the view's lifecycle, the graph's
 * avatar store and the dialog's action (TaskDispatcher2 kind 27, which acts on the dialog's message
 * for the signed-in user: it takes no row). Each row (ReactionRow) shows the emoji and the name of
 * the user who reacted; the user's own row, and only it, runs the action when tapped.
 */
public final class AvatarAdapter extends BaseListAdapter {
    public final ResourceHolder avatars;
    public final Function0 onOwnReactionClick;

    public AvatarAdapter(Lifecycle lifecycle, ResourceHolder avatars, Function0 onOwnReactionClick) {
        super(lifecycle);
        this.avatars = avatars;
        this.onOwnReactionClick = onOwnReactionClick;
    }

    @Override
    public RecyclerView.ViewHolder createView(LayoutInflater inflater, ViewGroup parent, int viewType, Lifecycle lifecycle) {
        final TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewBinding binding = () -> row;
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReactionRow item = (ReactionRow) getItem(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.name == null ? item.emoji() : item.emoji() + " " + item.name);
        if (item.own) {
            row.setOnClickListener(view -> onOwnReactionClick.invoke());
        } else {
            row.setOnClickListener(null);
            row.setClickable(false);
        }
    }
}
