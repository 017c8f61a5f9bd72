package unnamed;

public final class LifecycleBoundScope implements LifecycleObserver, CoroutineScope {
    public final LifecycleRegistry lifecycle;
    public final CoroutineJob coroutineContext;

    public LifecycleBoundScope(LifecycleRegistry lifecycleRegistry, CoroutineJob coroutineJob) {
        this.lifecycle = lifecycleRegistry;
        this.coroutineContext = coroutineJob;
        // A scope built for an already destroyed lifecycle cancels its job at once.
        if (lifecycleRegistry.state == LifecycleState.DESTROYED) {
            UiHelpers.cancelCoroutineJob(coroutineJob, null);
        }
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineJob getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // unnamed.LifecycleObserver
    public final void onStateChanged(Source3 source3, LifecycleEvent lifecycleEvent) {
        CoroutineJob job;
        LifecycleState lifecycleState = this.lifecycle.state;
        LifecycleState lifecycleState2 = LifecycleState.DESTROYED;
        // Once the state is at or before DESTROYED, the observer unregisters and cancels the job,
        // so no work outlives the lifecycle.
        if (lifecycleState.compareTo(lifecycleState2) <= 0) {
            this.lifecycle.removeObserver(this);
            job = this.coroutineContext;
            UiHelpers.cancelCoroutineJob(job, null);
        }
    }
}
