/*
 * Diff callback that compares two DiffItem lists by position and treats identical objects as a
 * fast path before the items' own comparisons. List sizes are fixed at construction and are not
 * read from the lists.
 */
package unnamed;

public final class ListDiffCallback extends TextConverter {
    public final Dispatcher3 newList;
    public final int newSize;
    public final Dispatcher3 oldList;
    public final int oldSize;

    /**
     * The helper argument is not stored; areItemsTheSame calls the helper's static method
     * instead.
     */
    public ListDiffCallback(Dispatcher3 dispatcher3, Dispatcher3 dispatcher32, MultiRoleHelper multiRoleHelper, int i, int i2) {
        this.oldList = dispatcher3;
        this.newList = dispatcher32;
        this.oldSize = i;
        this.newSize = i2;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        Object oldItem = this.oldList.get(i);
        Object newItem = this.newList.get(i2);
        if (oldItem == newItem) {
            return true;
        }
        // Elements must be DiffItem instances; anything else fails the cast.
        return ((DiffItem) oldItem).isSameContent((DiffItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        Object oldItem = this.oldList.get(i);
        Object newItem = this.newList.get(i2);
        if (oldItem == newItem) {
            return true;
        }
        DiffItem diffItem = (DiffItem) oldItem;
        DiffItem diffItem2 = (DiffItem) newItem;
        diffItem.getClass();
        diffItem2.getClass();
        // When the two objects are not identical, both items are checked for null and the helper
        // decides whether they represent the same item.
        return MultiRoleHelper.areSameItems(diffItem, diffItem2);
    }

    @Override
    public final Object getChangePayload(int i, int i2) {
        // Returns TRUE only when both positions hold the very same object, and null otherwise.
        return this.oldList.get(i) == this.newList.get(i2) ? Boolean.TRUE : null;
    }

    @Override
    public final int getNewListSize() {
        return this.newSize;
    }

    @Override
    public final int getOldListSize() {
        return this.oldSize;
    }
}
