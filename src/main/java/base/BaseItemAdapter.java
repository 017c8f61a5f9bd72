package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a list of items of any kind: the subclass gives the view type of an item, makes
 * the row for a view type and binds an item to its row. submitItems replaces the whole list.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Object> items = new ArrayList<>();

    /** The items shown, in order. */
    public List<Object> getItems() {
        return items;
    }

    /** Shows newItems in place of the current items. */
    public void submitItems(Collection<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** The view type of item; one type unless the subclass has several kinds of rows. */
    public int getItemViewType(Object item) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewType(items.get(position));
    }

    /** Makes the row for viewType. */
    public abstract RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    /** Shows item in holder's row. */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BindingViewHolder) {
            ((BindingViewHolder<?>) holder).unbind();
        }
    }
}
