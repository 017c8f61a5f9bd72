package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.viewbinding.ViewBinding;

/**
 * A list row that takes part in a selection (MultiSwitchFunction's signature names it
 * SelectionViewHolder): a DelegatingSession, whose flows are collected under the list's lifecycle
 * (RoomCategoryAdapter observes the row's selection, preview and badge flows by key), that also carries
 * the selection details of its row, which RecyclerGestureHelper hands to the selection tracker.
 */
public class ScopedViewModel extends DelegatingSession {
    /** The row's selection details (its position and key), set by the adapter that binds the row. */
    public ItemDetailsLookup.ItemDetails details;

    public ScopedViewModel(ViewBinding binding, Lifecycle lifecycle) {
        super(binding, lifecycle);
    }
}
