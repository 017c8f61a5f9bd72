/*
 * Stand-in for recyclerview-selection's ItemDetailsLookup (the library is served only on Google's Maven, not here).
 * Finds the item under a touch event: its adapter position and its selection key.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    /** The item under the event, or null where the event is over no selectable item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent event);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
