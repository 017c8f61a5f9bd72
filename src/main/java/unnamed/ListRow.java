package unnamed;

/**
 * A row of a BaseListAdapter list: a diff item that names the layout it is drawn with. The adapter
 * hands viewType() to RecyclerView as the row's item view type (BaseListAdapter.getItemViewType).
 */
public abstract class ListRow extends DiffItem {
    /** The layout the row is drawn with: the adapter's item view type. */
    public abstract int viewType();
}
