/*
 * Stand-in for recyclerview-selection's ItemKeyProvider (the library is served only on Google's Maven, not here).
 * Maps an adapter position to the selection key of its item and back.
 */
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemKeyProvider<K> {
    /** The key of the item at the position, or null where that item can't be selected. */
    public abstract K getKey(int position);

    /** The adapter position of the key's item, or RecyclerView.NO_POSITION where it is not shown. */
    public abstract int getPosition(K key);

    static final int NO_POSITION = RecyclerView.NO_POSITION;
}
