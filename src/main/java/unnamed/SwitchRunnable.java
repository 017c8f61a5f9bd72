package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;

public final class SwitchRunnable implements DisposeAction {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind selects which disposal run performs; target and argument are cast to the types that
     * branch expects.
     */
    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CallbackRegistry) target).unregister((Subscription) argument);
                return;
            case 1:
                ((SessionBinder) target).previouslyComposedKeys.add(argument);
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
                ((ListenerOwner) target).listeners.remove((Invokable) argument);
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
    }
}
