/*
 * Lifecycle observer that switches on kind. Kind 0 passes each event to FragmentStateHelper
 * together with its host and helper. Any other kind treats source as a FragmentNavigator and entry
 * as a NavBackStackEntry. It marks that entry's transition complete when the observed lifecycle
 * resumes while the entry is still among the pending transitions, or when the lifecycle is
 * destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import android.util.Log;

import java.util.List;

public final class NavigatorLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object source;
    public final Object entry;

    public NavigatorLifecycleObserver(int kind, Object source, Object entry) {
        this.kind = kind;
        this.source = source;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Object entry = this.entry;
        Object source1 = this.source;
        // source and entry are cast according to kind, so the constructor arguments must match the
        // kind or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                FragmentStateHelper.onStateChanged((FragmentHost) source1, (FragmentStateHelper) entry, source, event);
                break;
            default:
                NavigatorBase navigatorState = (FragmentNavigator) source1;
                NavBackStackEntry navEntry = (NavBackStackEntry) entry;
                if (event == Lifecycle.Event.ON_RESUME && ((List) navigatorState.getTransitions().transitions.entries.getValue()).contains(navEntry)) {
                    if (FragmentNavigator.isLoggable()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + navEntry + " due to fragment " + source + " view lifecycle reaching RESUMED");
                    }
                    navigatorState.getTransitions().markComplete(navEntry);
                }
                // Unlike resume, destruction marks the entry complete whether or not it is still
                // in the pending list.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigator.isLoggable()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + navEntry + " due to fragment " + source + " view lifecycle reaching DESTROYED");
                    }
                    navigatorState.getTransitions().markComplete(navEntry);
                }
                break;
        }
    }
}
