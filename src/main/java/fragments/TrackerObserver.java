package fragments;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

/**
 * The observer a screen adds to its list's SelectionTracker: on each change of the selection it hands
 * a copy of the selected keys (a Set) to the screen's callback, so a state flow fed from it emits
 * every change.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TrackerObserver extends SelectionTracker.SelectionObserver {
    public final SelectionTracker tracker;
    public final Function1 onSelection;

    public TrackerObserver(SelectionTracker tracker, Function1 onSelection) {
        this.tracker = tracker;
        this.onSelection = onSelection;
    }

    @Override
    public void onSelectionChanged() {
        LinkedHashSet keys = new LinkedHashSet();
        for (Object key : tracker.getSelection()) {
            keys.add(key);
        }
        onSelection.invoke(keys);
    }
}
