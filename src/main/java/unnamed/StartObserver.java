/*
 * Ties a lifecycle registry to a GestureRouter; the observer must be added to the same registry it
 * stores, because that is the one it removes itself from.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

/** Runs the target's start action once when the lifecycle reaches ON_START, then unregisters itself. */
public final class StartObserver implements LifecycleEventObserver {
    public final LifecycleRegistry observer;
    public final GestureRouter target;

    public StartObserver(LifecycleRegistry registry, GestureRouter target) {
        this.observer = registry;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            LifecycleRegistry observer = this.observer;
            // Removing the observer before start() keeps the action to one run even if another
            // ON_START arrives.
            observer.removeObserver(this);
            GestureRouter action = this.target;
            action.start();
        }

    }
}
