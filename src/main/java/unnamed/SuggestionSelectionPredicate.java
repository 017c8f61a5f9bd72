package unnamed;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

/**
 * Which rows of the parent's suggestion list can be picked (SuggestionsFragment's SelectionTracker):
 * only person rows (a SuggestionRow) and, among them, only the people that are not already a
 * contact of every selected child (ContactSuggestionsFunction gives those rows an audience group;
 * suggesting them again would change nothing). A pick can always be undone, and any number of
 * rows can be picked.
 */
public final class SuggestionSelectionPredicate extends SelectionTracker.SelectionPredicate<SuggestionKey> {
    public final BaseListAdapter adapter;

    public SuggestionSelectionPredicate(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean canSetStateForKey(SuggestionKey key, boolean nextState) {
        if (!nextState) {
            return true;
        }
        List rows = this.adapter.getDiffer().getCurrentList();
        for (Object row : rows) {
            if (key.equals(SuggestionKey.of(row))) {
                return isPickable(row);
            }
        }
        // A saved key whose row is not (yet) listed can be restored; it matches no row until the
        // row comes back.
        return true;
    }

    @Override
    public boolean canSetStateAtPosition(int position, boolean nextState) {
        List rows = this.adapter.getDiffer().getCurrentList();
        if (position < 0 || position >= rows.size()) {
            return false;
        }
        Object row = rows.get(position);
        return nextState ? isPickable(row) : SuggestionKey.of(row) != null;
    }

    @Override
    public boolean canSelectMultiple() {
        return true;
    }

    /** A person row whose person is not yet a contact of all the selected children. */
    public static boolean isPickable(Object row) {
        return row instanceof SuggestionRow && SuggestionKey.of(row) != null && ((SuggestionRow) row).group == null;
    }
}
