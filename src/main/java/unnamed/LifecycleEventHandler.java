/*
 * Handles lifecycle events in one of four ways, chosen by the kind passed at construction, with
 * target cast to the type that branch needs. Kind 0 marks a navigation entry's transition complete
 * when its fragment is destroyed. Kind 1 copies the new lifecycle state onto a navigation holder
 * and its entries. Kind 2 tracks started versus stopped as a flag, and any other kind disposes a
 * composition on destroy. A mismatched kind and target fails with ClassCastException when its
 * branch casts.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import android.util.Log;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source3, Lifecycle.Event lifecycleEvent) {
        switch (kind) {
            case 0: {
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    // In this branch the event source must be the fragment itself, because it is
                    // cast to Fragment.
                    NavigatorHolder navigator = (FragmentNavigator) this.target;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) source3;
                    // The last entry matching the fragment wins.
                    Object next = null;
                    for (Object candidate : (Iterable) navigator.getState().backStack.flow.getValue()) {
                        // Entries are matched by entryId against the fragment's K0 value. With no
                        // match, next stays null and nothing is marked.
                        if (((NavEntry) candidate).entryId.equals(fragment.K0)) {
                            next = candidate;
                        }
                    }
                    NavEntry navEntry = (NavEntry) next;
                    if (navEntry != null) {
                        if (FragmentNavigator.isLoggable()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + navEntry + " due to fragment " + source3 + " lifecycle reaching DESTROYED");
                        }
                        navigator.getState().markTransitionComplete(navEntry);
                    }
                    return;
                }
                return;
            }
            case 1: {
                NavState holder = (NavState) this.target;
                // The holder's state is updated on every event, even when pending is null and the
                // entries are left alone.
                holder.state = lifecycleEvent.getTargetState();
                if (holder.pending != null) {
                    // The stack is copied to a list first, and the loop walks that copy using a
                    // size taken before it starts.
                    ArrayList list = CollectionsKt.toMutableList(holder.stack);
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        NavEntry navEntry2 = (NavEntry) list.get(index);
                        index++;
                        navEntry2.getClass();
                        NavBackStackEntry navEntry3 = navEntry2.navEntry;
                        navEntry3.getClass();
                        // The entry owner's state and the host state both get the event's target
                        // state before updateState is called.
                        navEntry3.entryOwner.state = lifecycleEvent.getTargetState();
                        navEntry3.hostState = lifecycleEvent.getTargetState();
                        navEntry3.updateState();
                    }
                    return;
                }
                return;
            }
            case 2: {
                VisibilityHolder holder2 = (VisibilityHolder) this.target;
                // Only ON_START and ON_STOP change the flag; other events leave it as it was.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    holder2.visible = true;
                    return;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    holder2.visible = false;
                    return;
                } else {
                    return;
                }
            }
            default:
                // Every kind other than 0, 1 and 2 lands here, including negative values.
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    ((Composition) this.target).dispose();
                    return;
                }
                return;
        }
    }
}
