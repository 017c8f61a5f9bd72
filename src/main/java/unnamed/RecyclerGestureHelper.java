/*
 * ItemDetailsLookup for RecyclerView selection that maps a touch point to the item under it. It
 * finds the child view at the event's x and y and returns its holder's details when the holder is
 * a ScopedViewModel. It returns null over empty space or for other holders. recyclerView is read
 * without a null check, so it must be assigned before any lookup.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.selection.ItemDetailsLookup;

public final class RecyclerGestureHelper extends ItemDetailsLookup {
    public RecyclerView recyclerView;

    @Override
    public final ItemDetailsLookup.ItemDetails getItemDetails(MotionEvent motionEvent) {
        RecyclerView recyclerView = this.recyclerView;
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        if (holder instanceof ScopedViewModel) {
            return ((ScopedViewModel) holder).details;
        }
        return null;
    }
}
