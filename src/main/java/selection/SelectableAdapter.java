package selection;

import androidx.recyclerview.selection.SelectionTracker;

/**
 * A list adapter whose rows can be picked: it holds the SelectionTracker (recyclerview-selection) of
 * its RecyclerView. AddClassmateFragment saves and restores the picked rows through it and observes it.
 */
public interface SelectableAdapter {
    SelectionTracker selectionTracker();
}
