/*
 * Acts as a LifecycleOwner whose registry follows the lower of two independently set states;
 * callers assign firstState or secondState and then call updateState.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

public final class LifecycleHolder implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public Lifecycle.State firstState;
    public Lifecycle.State secondState;

    public LifecycleHolder() {
        Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
        this.firstState = lifecycleState;
        this.secondState = lifecycleState;
    }

    public final void updateState() {
        Lifecycle.State lifecycleState;
        // Picks the lower state in enum order: with first RESUMED and second CREATED, the registry
        // moves to CREATED.
        if (this.firstState.compareTo(this.secondState) < 0) {
            lifecycleState = this.firstState;
        } else {
            lifecycleState = this.secondState;
        }
        LifecycleRegistry lifecycleRegistry = this.registry;
        // Keeps the registry from jumping straight from INITIALIZED to DESTROYED.
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED || lifecycleState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(lifecycleState);
        }
    }

    @Override // unnamed.LifecycleOwner
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
