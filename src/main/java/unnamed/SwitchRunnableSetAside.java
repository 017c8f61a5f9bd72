package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/*
 * SwitchRunnable's set-aside kinds 0, 2, 3, 4, 5, 6, 7 and its default branch (kind 8). This file
 * stays out of the build.
 * SwitchRunnable is R8's merge of many small Compose onDispose bodies (DisposableEffectResult);
 * app code creates kind 1 (PolicyLambda, the saveable-state holder's entry) and kind 8, the
 * default branch (SwitchContinuation kind 17, from ObjectSerializer.rememberViewState).
 * TextureViewImplementation's SwitchRunnable(1, ..) and NotificationHelper's SwitchRunnable(6, ..)
 * hand it on as a Runnable: they are other classes under the same name. Nothing live creates
 * the kinds below (grep of "SwitchRunnable(" over src and stubs, Java and Kotlin): kinds 0, 2 and
 * 4 have no creator at all, and kinds 3, 5, 6 and 7 are created only by SwitchContinuation's kinds
 * 3, 11, 13 and 10, which no file creates. Each needs missing classes whose content nothing shows
 * (CallbackRegistry, Subscription, Selection2, AudioRoute, ResponseWrapper, Reference3,
 * ListenerOwner, TrackedNode, EntryKey) or members their receivers lack (SelectionState.current).
 * The lines below are SwitchRunnable's own dispose branches, unchanged; SwitchRunnable throws for
 * these kinds.
 * The default branch (kind 8) is created only by SwitchContinuation kind 17 in
 * ObjectSerializer.rememberViewState, R8's copy of foundation's WindowInsetsHolder.current(), whose
 * one caller (ParentChildDeleteAccountFragment) now calls the library's
 * WindowInsetsHolder.Companion.current itself; it needs AttachTracker (that holder's internals) and
 * ViewCompatRegistry.viewMap. SwitchRunnable throws for every kind but 1.
 */
final class SwitchRunnableSetAside {
    private SwitchRunnableSetAside() {
    }

    // The set-aside branches of public final void dispose().
    static Object setAside0(SwitchRunnable switchRunnable, Object... args) {
        switch (switchRunnable.kind) {
            case 0:
                ((CallbackRegistry) target).unregister((Subscription) argument);
                return;
            case 2: {
                SelectionState selectionState = (SelectionState) target;
                // Clears the selection only if it is still the one this action was created for, so
                // a newer selection is not lost.
                if (selectionState.current == ((Selection2) argument)) {
                    selectionState.current = null;
                    ((MutableState) selectionState.state).setValue(null);
                    return;
                }
                return;
            }
            case 3: {
                MutableState mutableFlag = (MutableState) target;
                // Hands the current route to the consumer once, then clears it so a second run
                // does nothing.
                AudioRoute audioRoute = (AudioRoute) mutableFlag.getValue();
                if (audioRoute != null) {
                    ResponseWrapper responseWrapper = new ResponseWrapper(audioRoute);
                    Reference3 reference3 = (Reference3) argument;
                    if (reference3 != null) {
                        reference3.accept(responseWrapper);
                    }
                    mutableFlag.setValue(null);
                    return;
                }
                return;
            }
            case 4:
                ((ListenerOwner) target).listeners.remove((Function1) argument);
                return;
            case 5: {
                TrackedNode trackedNode = (TrackedNode) target;
                TrackedNode child = (TrackedNode) argument;
                trackedNode.children.remove(child);
                return;
            }
            case 6: {
                TrackedNode trackedNode2 = (TrackedNode) target;
                LazyStateValue lazyStateValue = (LazyStateValue) ((MutableState) ((StateHolder) argument).state).getValue();
                if (lazyStateValue != null) {
                    EntryKey key = lazyStateValue.key;
                    trackedNode2.entries.remove(key);
                    return;
                }
                return;
            }
            case 7: {
                TrackedNode trackedNode3 = (TrackedNode) target;
                EntryKey entryKey = (EntryKey) argument;
                trackedNode3.entries.remove(entryKey);
                return;
            }
            default: {
                AttachTracker attachTracker = (AttachTracker) target;
                View view = (View) argument;
                // Listeners are removed only when the last attachment is released; earlier runs
                // just decrement the count.
                int i = attachTracker.attachCount - 1;
                attachTracker.attachCount = i;
                if (i == 0) {
                    View view2 = view;
                    WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
                    WindowInsetsHelper.installInsetsListener(view2, null);
                    WindowInsetsAnimationHelper.setCallback(view2, null);
                    view2.removeOnAttachStateChangeListener(attachTracker.attachListener);
                    return;
                }
                return;
            }
        }
        throw new IllegalStateException("SwitchRunnable kind " + switchRunnable.kind);
    }
}
