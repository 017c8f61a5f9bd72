/*
 * Observer that, whenever the adapter reports a change, copies the first entry of its current
 * items into the listener's selection flow. Nothing is published when the item list is empty or no
 * listener has been set.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectedItemObserver extends ObserverTask {
    public final int kind;
    /**
     * Assigned after construction; until it is set, changes are ignored.
     */
    public SelectionHolder listener;
    public final ItemAdapter source;

    public SelectedItemObserver(ItemAdapter itemAdapter, int i) {
        this.kind = i;
        this.source = itemAdapter;
    }

    @Override
    public final void onChanged() {
        int i = this.kind;
        ItemAdapter itemAdapter = this.source;
        // Both branches run identical code, so the value of kind makes no difference to the
        // result.
        switch (i) {
            case 0:
                // The source is cast to RoomCategoryAdapter, so any other ItemAdapter fails here
                // with ClassCastException.
                Items y = ((RoomCategoryAdapter) itemAdapter).currentItems();
                if (!y.entries.isEmpty()) {
                    String str = (String) ListHelpers.first(y.entries);
                    SelectionHolder holder = this.listener;
                    if (holder != null) {
                        MutableStateFlow mutableStateFlow = holder.selection;
                        mutableStateFlow.setValue(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                Items y2 = ((RoomCategoryAdapter) itemAdapter).currentItems();
                if (!y2.entries.isEmpty()) {
                    String str2 = (String) ListHelpers.first(y2.entries);
                    SelectionHolder holder2 = this.listener;
                    if (holder2 != null) {
                        MutableStateFlow mutableStateFlow2 = holder2.selection;
                        mutableStateFlow2.setValue(str2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
