/*
 * Coroutine scope whose context is cancelled once its lifecycle reaches DESTROYED. The constructor
 * does not register itself. It cancels at once if the lifecycle is already destroyed. Otherwise
 * onStateChanged, once this object is added as an observer, detaches and cancels on the first
 * event seen in the destroyed state.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleObserver;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class LifecycleBoundScope implements LifecycleEventObserver, CoroutineScope {
    public final LifecycleRegistry lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleBoundScope(LifecycleRegistry lifecycleRegistry, CoroutineContext coroutineJob) {
        this.lifecycle = lifecycleRegistry;
        this.coroutineContext = coroutineJob;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            UiHelpers.cancelCoroutineJob(coroutineJob, null);
        }
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // unnamed.LifecycleObserver
    public final void onStateChanged(LifecycleOwner source3, Lifecycle.Event lifecycleEvent) {
        CoroutineContext job;
        Lifecycle.State lifecycleState = this.lifecycle.getCurrentState();
        Lifecycle.State lifecycleState2 = Lifecycle.State.DESTROYED;
        // DESTROYED is the lowest Lifecycle.State, so a result of 0 or less means the state is
        // exactly DESTROYED.
        if (lifecycleState.compareTo(lifecycleState2) <= 0) {
            // Detaching first means no later lifecycle event reaches this scope after its job is
            // cancelled.
            this.lifecycle.removeObserver(this);
            job = this.coroutineContext;
            UiHelpers.cancelCoroutineJob(job, null);
        }
    }
}
