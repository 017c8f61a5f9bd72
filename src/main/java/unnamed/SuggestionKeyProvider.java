package unnamed;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The key provider of the parent's suggestion list (SuggestionsFragment's SelectionTracker): the key
 * of a position is the SuggestionKey of the adapter's row there (null for a title or the button
 * row), and a key's position is found in the adapter's current list (RecyclerView.NO_POSITION once
 * the row is gone). Every position can be mapped (the library's SCOPE_MAPPED).
 */
public final class SuggestionKeyProvider extends ItemKeyProvider<SuggestionKey> {
    public final BaseListAdapter adapter;

    public SuggestionKeyProvider(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public SuggestionKey getKey(int position) {
        List rows = this.adapter.getDiffer().getCurrentList();
        if (position < 0 || position >= rows.size()) {
            return null;
        }
        return SuggestionKey.of(rows.get(position));
    }

    @Override
    public int getPosition(SuggestionKey key) {
        List rows = this.adapter.getDiffer().getCurrentList();
        int count = rows.size();
        for (int i = 0; i < count; i++) {
            if (key.equals(SuggestionKey.of(rows.get(i)))) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
