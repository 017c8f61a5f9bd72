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
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, StorageStrategy<K> storage, RecyclerView.Adapter<?> adapter) {
        this.selectionId = selectionId;
        this.keyProvider = keyProvider;
        this.storage = storage;
        this.adapter = adapter;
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

    /** Selects the key when it is not selected, deselects it when it is. */
    void toggle(K key) {
        if (!selection.keys.remove(key)) {
            selection.keys.add(key);
        }
        onKeyChanged(key);
        notifySelectionChanged();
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

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        /** The tracker of the RecyclerView's current adapter, listening to taps on its items. */
        public SelectionTracker<K> build() {
            final SelectionTracker<K> tracker = new SelectionTracker<>(selectionId, keyProvider, storage, recyclerView.getAdapter());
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
