package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List adapter with one kind of row, made from a view binding: the subclass inflates the binding
 * and binds an item to it.
 */
public abstract class BaseBindingAdapter extends BaseItemAdapter {
    /** Makes the binding of a new row. */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);

    /** Shows item in the row's binding. */
    public abstract void bindItem(ViewBinding binding, Object item, int position);

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(inflateBinding(inflater, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        bindItem(((BindingViewHolder<?>) holder).binding, item, position);
    }
}
