/*
 * Base RecyclerView adapter that holds a replaceable list and hands view creation and binding to
 * subclasses. This class supplies the item count, the item for each position and the inflater. It
 * starts with an empty list, so it shows nothing until items is assigned.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List items;

  public ItemListAdapter() {
    this.items = EmptyList.INSTANCE;
  }

  public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Object item);

  public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int i) {
    // The lookup is kept for its bounds check, so an out-of-range position throws here; every
    // valid item still reports view type 0.
    this.items.get(i);
    return 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindViewHolder(holder, this.items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Context context = viewGroup.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    layoutInflater.getClass();
    return this.createViewHolder(layoutInflater, viewGroup);
  }
}
