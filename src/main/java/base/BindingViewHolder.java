package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List row holding the view binding of its item view; the adapters of the binding screens make one
 * per row and read the row's views through binding.
 */
public class BindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * A row whose view is not the binding's root but a view that holds it (the chat list's entries
     * wrap their root in a frame with the reaction badge).
     */
    protected BindingViewHolder(View itemView, B binding) {
        super(itemView);
        this.binding = binding;
    }

    /**
     * Called by BaseItemAdapter and BaseListAdapter when the row is recycled, so a row can let go
     * of what it was bound to (a running load, a rendered picture); a plain row holds nothing more
     * than its views.
     */
    public void unbind() {
    }
}
