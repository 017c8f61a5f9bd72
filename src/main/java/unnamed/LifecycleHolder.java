package unnamed;

/**
 * Exposes one registry whose state follows the lower of two independently set states.
 */
public final class LifecycleHolder implements Source3 {
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public LifecycleState firstState;
    public LifecycleState secondState;

    public LifecycleHolder() {
        LifecycleState lifecycleState = LifecycleState.INITIALIZED;
        this.firstState = lifecycleState;
        this.secondState = lifecycleState;
    }

    public final void updateState() {
        LifecycleState lifecycleState;
        if (this.firstState.compareTo(this.secondState) < 0) {
            lifecycleState = this.firstState;
        } else {
            lifecycleState = this.secondState;
        }
        LifecycleRegistry lifecycleRegistry = this.registry;
        // Skips moving straight from INITIALIZED to DESTROYED.
        if (lifecycleRegistry.state != LifecycleState.INITIALIZED || lifecycleState != LifecycleState.DESTROYED) {
            lifecycleRegistry.setCurrentState(lifecycleState);
        }
    }

    @Override // unnamed.Source3
    public final LifecycleRegistry getTarget() {
        return this.registry;
    }
}
