/*
 * Stand-in for recyclerview-selection's SelectionTracker (the library is served only on Google's Maven, not here).
 * Keeps the selected keys of one RecyclerView's items, tells its observers of each change, and saves and restores
 * the selection through the screen's Bundle. Builder wires it to the RecyclerView: a tap on an item toggles the
 * item's key, and the item is rebound so it shows its new state.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class SelectionTracker<K> {
    private final String selectionId;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final RecyclerView.Adapter<?> adapter;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, StorageStrategy<K> storage, RecyclerView.Adapter<?> adapter,
            SelectionPredicate<K> predicate) {
        this.selectionId = selectionId;
        this.keyProvider = keyProvider;
        this.storage = storage;
        this.adapter = adapter;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    /** The selected keys. */
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /** Selects the key when it is not selected, deselects it when it is (where the predicate allows it). */
    void toggle(K key) {
        boolean select = !selection.contains(key);
        if (!predicate.canSetStateForKey(key, select)) {
            return;
        }
        if (select) {
            if (!predicate.canSelectMultiple()) {
                for (K other : new ArrayList<>(selection.keys)) {
                    selection.keys.remove(other);
                    onKeyChanged(other);
                }
            }
            selection.keys.add(key);
        } else {
            selection.keys.remove(key);
        }
        onKeyChanged(key);
        notifySelectionChanged();
    }

    /**
     * Selects (or deselects) each of the keys that the predicate allows; the observers are told once.
     * Returns whether the selection changed.
     */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (!predicate.canSetStateForKey(key, selected)) {
                continue;
            }
            if (selected ? selection.keys.add(key) : selection.keys.remove(key)) {
                onKeyChanged(key);
                changed = true;
            }
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    private void onKeyChanged(K key) {
        int position = keyProvider.getPosition(key);
        if (adapter != null && position != ItemKeyProvider.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    private String stateKey() {
        return "androidx.recyclerview.selection:" + selectionId;
    }

    public void onSaveInstanceState(Bundle state) {
        if (!selection.isEmpty()) {
            state.putBundle(stateKey(), storage.asBundle(selection));
        }
    }

    public void onRestoreInstanceState(Bundle state) {
        Bundle saved = state == null ? null : state.getBundle(stateKey());
        if (saved == null) {
            return;
        }
        for (K key : storage.asSelection(saved)) {
            if (selection.keys.add(key)) {
                onKeyChanged(key);
            }
        }
        notifySelectionChanged();
    }

    /** Tells which keys may be selected or deselected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Told of every change of the tracker's selection. */
    public abstract static class SelectionObserver<K> {
        public abstract void onSelectionChanged();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        /** The predicate that tells which keys may be selected (by default any key). */
        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        /** The tracker of the RecyclerView's current adapter, listening to taps on its items. */
        public SelectionTracker<K> build() {
            final SelectionTracker<K> tracker = new SelectionTracker<>(selectionId, keyProvider, storage, recyclerView.getAdapter(), predicate);
            final GestureDetector taps = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(event);
                    if (details == null || details.getSelectionKey() == null) {
                        return false;
                    }
                    tracker.toggle(details.getSelectionKey());
                    return true;
                }
            });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                    taps.onTouchEvent(event);
                    return false;
                }
            });
            return tracker;
        }
    }
}
