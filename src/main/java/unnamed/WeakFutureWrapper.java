/*
 * Future that delegates to an internal state object and holds its owner only weakly, so the owner
 * can be collected while the future lives. A failure is set by a compare-and-set from null, and a
 * successful cancel also clears the owner's references.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ListenableResult {

    public final WeakReference owner;

    public final FutureState state;

    public WeakFutureWrapper(CompleterHandle owner) {
        this.state = new FutureState(this);
        this.owner = new WeakReference(owner);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.state.addListener(runnable, executor);
    }

    public final void setFailure(Throwable th) {
        FailureValue failure = new FailureValue(th);
        AtomicHelper helper = FutureBase.ATOMIC_HELPER;
        FutureState stateRef = this.state;
        // Only the first completion counts: if the state already holds a value, this failure is
        // dropped and complete is not called.
        if (helper.casValue(stateRef, null, failure)) {
            FutureBase.complete(stateRef);
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // The owner is taken as a strong reference before cancelling, so it cannot be collected
        // between the cancel and the cleanup.
        CompleterHandle strongOwner = (CompleterHandle) this.owner.get();
        boolean cancelled = this.state.cancel(z);
        // Cleanup runs only when this call actually cancelled and the owner is still reachable.
        if (cancelled && strongOwner != null) {
            strongOwner.tag = null;
            strongOwner.future = null;
            strongOwner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return state.get();
    }

    @Override
    public final boolean isCancelled() {
        return state.value instanceof CancelledValue;
    }

    @Override
    public final boolean isDone() {
        return state.isDone();
    }

    @Override
    public final String toString() {
        return state.toString();
    }

    @Override
    public final Object get(long time, TimeUnit unit) throws InterruptedException, TimeoutException {
        return state.get(time, unit);
    }
}
