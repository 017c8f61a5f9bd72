/*
 * Runs one of several deferred actions on the object it was built with, choosing the action by an
 * integer kind. These actions cancel a coroutine job, dispatch process-level pause and stop
 * events, show the soft keyboard, publish a one-shot event, or commit pending avatar edits. The
 * commit turns the builder's base and selected elements into color maps, an ordered layer list and
 * an item snapshot, then pushes each one into the builder's state flows.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run. The listed kinds throw, and any kind not listed falls to the
     * avatar commit.
     */
    public final int kind;
    /**
     * Cast in run to the type the chosen kind expects, so a mismatched object fails with a
     * ClassCastException.
     */
    public final Object target;

    public RunnableTask(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 7: {
                Job task = (Job) this.target;
                // A null job is skipped instead of cancelled.
                if (task != null) {
                    task.cancel(null);
                }
                return;
            }
            case 11: {
                ProcessLifecycle processLifecycle = (ProcessLifecycle) this.target;
                LifecycleDispatcher dispatcher = processLifecycle.registry;
                // With no resumed count left, ON_PAUSE is dispatched and pendingResume is set.
                // That flag also gates the stop step below.
                if (processLifecycle.resumedCounter == 0) {
                    processLifecycle.pendingResume = true;
                    dispatcher.dispatch(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP is dispatched only when nothing is started and the pause step above has
                // set its flag, in this run or an earlier one.
                if (processLifecycle.startedCounter == 0 && processLifecycle.pendingResume) {
                    dispatcher.dispatch(Lifecycle.Event.ON_STOP);
                    processLifecycle.pendingPause = true;
                }
                return;
            }
            case 15: {
                // Shows the soft keyboard for this view through the input method service of its
                // context, with no flags.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 9: {
                CallbackViewModel callbackViewModel = (CallbackViewModel) this.target;
                // The event is built before target is cleared, so it keeps the value held at run
                // time.
                OneShotEvent event = new OneShotEvent(callbackViewModel.target);
                callbackViewModel.pendingTask = null;
                callbackViewModel.target = null;
                callbackViewModel.events.setValue(event);
                return;
            }
            // These kinds have no action here and fail at once.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 8: case 10: case 12: case 13: case 14: case 16: case 17: case 18: case 19: case 20:
                throw new IllegalStateException("RunnableTask kind " + this.kind);
            default: {
                // Any kind outside the listed values commits the pending avatar edits.
                XavatarBuilder xavatarBuilder = (XavatarBuilder) this.target;
                if (LogUtils.isLoggable(3, "xavatar.builder")) {
                    LogUtils.println(3, "xavatar.builder", "========> commit changes", null);
                }
                HashMap selectedElements = xavatarBuilder.bodyElements;
                ItemList baseElements = xavatarBuilder.elements;
                // The preview map is rebuilt only after a change. Base elements are put first and
                // selected ones after, through ElementMaps.put.
                if (xavatarBuilder.elementsChanged) {
                    HashMap elementMap = new HashMap(32);
                    Object[] items = baseElements.items;
                    int count = baseElements.size;
                    for (int index = 0; index < count; index++) {
                        ElementMaps.put(elementMap, (XavatarElement) items[index]);
                    }
                    for (Object element : selectedElements.values()) {
                        ElementMaps.put(elementMap, (XavatarElement) element);
                    }
                    xavatarBuilder.previewColorsFlow.setValue(elementMap);
                }
                // The filter and the two trackers are shared across every collectElements call, so
                // base and selected elements are resolved against the same state.
                MutableScatterSet filter = new MutableScatterSet(32);
                CallTracker firstTracker = new CallTracker();
                CallTracker secondTracker = new CallTracker();
                HashMap resolvedElements = new HashMap(baseElements.size + selectedElements.size());
                ArrayList orderedElements = null;
                // The ordered layer list exists only when elements changed. If it stays null,
                // collectElements gets null and no layers are published.
                if (xavatarBuilder.elementsChanged) {
                    orderedElements = new ArrayList(baseElements.size + selectedElements.size());
                }
                Object[] baseItems = baseElements.items;
                int baseCount = baseElements.size;
                for (int index = 0; index < baseCount; index++) {
                    XavatarBuilder.collectElements(resolvedElements, xavatarBuilder, firstTracker, secondTracker, filter, orderedElements, (XavatarElement) baseItems[index]);
                }
                for (XavatarElement element : (Collection<XavatarElement>) selectedElements.values()) {
                    XavatarBuilder.collectElements(resolvedElements, xavatarBuilder, firstTracker, secondTracker, filter, orderedElements, element);
                }
                xavatarBuilder.colorsFlow.setValue(resolvedElements);
                // Tracker results not already in the list are appended, so each appears at most
                // once before sorting.
                if (orderedElements != null) {
                    Object first = firstTracker.value;
                    if (first != null && !orderedElements.contains(first)) {
                        orderedElements.add(firstTracker.value);
                    }
                    Object second = secondTracker.value;
                    if (second != null && !orderedElements.contains(second)) {
                        orderedElements.add(secondTracker.value);
                    }
                    // Sorting runs only with two or more layers.
                    if (orderedElements.size() > 1) {
                        ListUtils.sortWith(new IndexedComparator(19), orderedElements);
                    }
                    xavatarBuilder.layersFlow.setValue(orderedElements);
                }
                MutableStateFlow configState = xavatarBuilder.itemDataFlow;
                int primaryColor = xavatarBuilder.skinColor;
                // A zero color counts as unset and falls back to the default skin or hair color.
                if (primaryColor == 0) {
                    primaryColor = ApiXavatarColors.DEFAULT.skin;
                }
                int secondaryColor = xavatarBuilder.hairColor;
                if (secondaryColor == 0) {
                    secondaryColor = ApiXavatarColors.DEFAULT.hair;
                }
                ApiXavatarColors apiXavatarColors = new ApiXavatarColors(primaryColor, secondaryColor);
                ItemList baseEntries;
                // An empty base list reuses the shared empty list instead of allocating one.
                if (baseElements.isEmpty()) {
                    baseEntries = ItemLists.EMPTY;
                } else {
                    baseEntries = new ItemList(baseElements.size);
                    // Storage is grown to the current size plus the incoming count before the
                    // adds.
                    int required = baseEntries.size + baseElements.size;
                    Object[] storage = baseEntries.items;
                    if (storage.length < required) {
                        baseEntries.resizeStorage(required, storage);
                    }
                    Object[] items = baseElements.items;
                    int count = baseElements.size;
                    for (int index = 0; index < count; index++) {
                        XavatarElement element = (XavatarElement) items[index];
                        baseEntries.add(new AvatarItem(element.key(), xavatarBuilder.getColor(element.entry.item.defaultText), element.alternate));
                    }
                }
                Collection selectedValues = selectedElements.values();
                // The selected list is always freshly allocated, even when it has no values.
                ItemList selectedEntries = new ItemList(selectedValues.size());
                int required = selectedEntries.size + selectedValues.size();
                Object[] storage = selectedEntries.items;
                if (storage.length < required) {
                    selectedEntries.resizeStorage(required, storage);
                }
                for (XavatarElement element : (Collection<XavatarElement>) selectedValues) {
                    selectedEntries.add(new AvatarItem(element.key(), xavatarBuilder.getColor(element.entry.item.defaultText), element.alternate));
                }
                ItemData itemData = new ItemData(null, apiXavatarColors, baseEntries, selectedEntries, 3);
                configState.setValue(itemData);
                // Both flags are cleared only after every flow has received its new value.
                xavatarBuilder.elementsChanged = false;
                xavatarBuilder.updatePosted = false;
                return;
            }
        }
    }
}
