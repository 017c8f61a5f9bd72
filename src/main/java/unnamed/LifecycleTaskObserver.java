/*
 * Waits on a lifecycle for ON_RESUME, then runs the task and resumes the suspended continuation
 * with the task's return value or thrown exception. If ON_DESTROY comes first, the continuation is
 * resumed with a LifecycleDestroyedException instead. Every other event is ignored.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleDestroyedException;
import kotlin.jvm.functions.Function0;

public final class LifecycleTaskObserver implements LifecycleEventObserver {
    public final LifecycleRegistry lifecycle;
    public final CancellableContinuation continuation;
    public final Function0 task;

    public LifecycleTaskObserver(LifecycleRegistry lifecycleRegistry, CancellableContinuation cancellableContinuation, Function0 callback2) {
        this.lifecycle = lifecycleRegistry;
        this.continuation = cancellableContinuation;
        this.task = callback2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source3, Lifecycle.Event event) {
        Lifecycle.Event.Companion.getClass();
        Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_RESUME;
        CancellableContinuation cancellableContinuation = this.continuation;
        LifecycleRegistry registry = this.lifecycle;
        if (event == lifecycleEvent) {
            // The observer unregisters before resuming, so it handles at most one resume or
            // destroy event and the continuation is resumed only once.
            registry.removeObserver(this);
            Function0 callback2 = this.task;
            Object d;
            try {
                d = callback2.invoke();
            } catch (Throwable th) {
                // A throwing task is wrapped as a failure result, so the exception reaches the
                // waiting coroutine rather than the lifecycle dispatcher.
                d = new kotlin.Result.Failure(th);
            }
            cancellableContinuation.resumeWith(d);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.removeObserver(this);
            LifecycleDestroyedException exception = new LifecycleDestroyedException();
            cancellableContinuation.resumeWith(new kotlin.Result.Failure(exception));
        }
    }
}
