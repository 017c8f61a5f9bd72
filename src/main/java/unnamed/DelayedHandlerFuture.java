/*
 * Implements a one-shot RunnableScheduledFuture whose delay counts down to an absolute trigger
 * time in milliseconds. The constructor creates task through ConverterUtils.executeRequest,
 * passing a LiveValueHolder built from this future, the handler and the callable. cancel,
 * isCancelled, get and isDone all defer to that task or its Y field. run takes the observer held
 * in callbackRef, calls the callable and reports the value or the exception to it.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedHandlerFuture implements RunnableScheduledFuture
{
    /**
     * Starts empty, so run does nothing until some other code has stored a ResultObserver here.
     */
    public final AtomicReference callbackRef;
    /**
     * Holds an absolute time on the System.currentTimeMillis clock, not a delay length.
     */
    public final long triggerTimeMillis;
    public final Callable callable;
    public final ps1 task;
    
    public DelayedHandlerFuture(final Handler previousValue, final long triggerTimeMillis, final Callable callable) {
        this.callbackRef = new AtomicReference((Object)null);
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        this.task = ConverterUtils.executeRequest(new LiveValueHolder(this, previousValue, 19, callable));
    }
    
    @Override
    public final boolean cancel(final boolean b) {
        return this.task.cancel(b);
    }
    
    @Override
    public final int compareTo(final Object o) {
        final Delayed delayed = (Delayed)o;
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // A negative result means this future is due sooner; remaining delays of 200 ms and 500
        // ms, for example, give a negative value.
        return Long.compare(this.getDelay(milliseconds), delayed.getDelay(milliseconds));
    }
    
    @Override
    public final Object get() {
        return this.task.Y.get();
    }
    
    @Override
    public final long getDelay(final TimeUnit timeUnit) {
        // Goes negative once the trigger time has passed. A trigger at 10000 ms with the clock at
        // 9700 ms gives 300 ms, or 0 when asked in seconds, because convert truncates.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
    
    @Override
    public final boolean isCancelled() {
        return this.task.isCancelled();
    }
    
    @Override
    public final boolean isDone() {
        return this.task.Y.isDone();
    }
    
    @Override
    public final boolean isPeriodic() {
        return false;
    }
    
    @Override
    public final void run() {
        // the callback is taken once, so the callable runs at most one time
        final ResultObserver resultObserver = (ResultObserver)this.callbackRef.getAndSet((Object)null);
        if (resultObserver != null) {
            try {
                // An exception from the callable is handed to d instead of propagating out of run.
                resultObserver.b(this.callable.call());
            }
            catch (final Exception ex) {
                resultObserver.d(ex);
            }
        }
    }
    
    @Override
    public final Object get(final long timeout, final TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.task.Y.get(timeout, unit);
    }
}
