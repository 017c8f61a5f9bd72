/*
 * ListenableFuture whose operations forward to a FutureDelegate, while it holds its ResultObserver
 * only through a weak reference. Cancelling through this wrapper also clears the observer's
 * attachment, future and cancellation fields if the observer is still reachable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureWrapper implements ListenableFuture {
    public final FutureDelegate delegate = new FutureDelegate(this);
    public final WeakReference ownerRef;

    public ListenableFutureWrapper(ResultObserver observer) {
        this.ownerRef = new WeakReference(observer);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The observer is read before cancelling; if it has been collected, cancellation still
        // goes ahead and nothing is cleared.
        ResultObserver observer = (ResultObserver) this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        // Only a cancel that succeeds clears the observer, so a future that has already completed
        // leaves it untouched.
        if (cancelled && observer != null) {
            observer.attachment = null;
            observer.future = null;
            observer.cancellation.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the delegate's stored value, which counts as cancelled only
        // when it is a TaskResult2.
        return this.delegate.value instanceof TaskResult2;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final boolean setException(Throwable th) {
        return this.delegate.setException(th);
    }

    public final String toString() {
        return this.delegate.toString();
    }
}
