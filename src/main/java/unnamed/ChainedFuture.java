/*
 * Runs an asynchronous step after another future: run() waits for source, passes its value to
 * mapper to get a chained future, and leaves completion of this future to a CallbackRunnable
 * listener on it. Failures of the source or the mapper go to completer instead. cancel() and run()
 * coordinate through cancelSignal and the volatile chainedFuture, so a cancel that races with
 * run() still reaches the chained future. Both get methods wait in turn on source, doneLatch and
 * the chained future before reading delegate, so an unfinished future blocks on the latch until
 * run() ends.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends FutureChain implements Runnable {
    public AsyncTransform mapper;
    public ObservableFuture source;
    public volatile ObservableFuture chainedFuture;
    /**
     * Holds one mayInterruptIfRunning flag. It is put only after delegate.cancel succeeds, which
     * the Future contract allows once, so the put does not block on a full queue.
     */
    public final LinkedBlockingQueue cancelSignal;
    public final CountDownLatch doneLatch;
    public ChainedFuture(AsyncTransform mapper, ObservableFuture source2) {
        this.cancelSignal = new LinkedBlockingQueue(1);
        this.doneLatch = new CountDownLatch(1);
        this.mapper = mapper;
        source2.getClass();
        this.source = source2;
    }
    /**
     * Retries take() across interrupts and re-asserts the interrupt afterwards; run() uses it to
     * wait for the flag that cancel() stores.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch(InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only the call that actually cancels delegate signals run() and cancels the upstream and
        // chained futures.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            // Hand the flag to run(), which may still have to cancel the chained future
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        this.cancelSignal.put(mayInterruptIfRunning);
                        break;
                    } catch(InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // Read into a local once because run() may clear source or set chainedFuture at the
            // same time.
            Future source = this.source;
            if (source != null) {
                source.cancel(mayInterruptIfRunning);
            }
            Future chained = this.chainedFuture;
            if (chained != null) {
                chained.cancel(mayInterruptIfRunning);
            }
        }
        return cancelled;
    }
    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long timeout2 = timeout;
        TimeUnit unit2 = unit;
        if (!delegate.isDone()) {
            if (unit != TimeUnit.NANOSECONDS) {
                // Nanoseconds let elapsed System.nanoTime spans be subtracted: a 2-second timeout
                // becomes 2_000_000_000, and if the source took 500_000_000 ns, 1_500_000_000
                // remain for the latch and later waits.
                timeout2 = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit2 = TimeUnit.NANOSECONDS;
            }
            Future source = this.source;
            if (source != null) {
                long start = System.nanoTime();
                try {
                    source.get(timeout2, unit2);
                } finally {
                    // Subtracted in finally so the time spent is charged even when source.get
                    // throws; Math.max keeps the budget from growing.
                    timeout2 -= Math.max(0, System.nanoTime() - start);
                }
            }
            long start2 = System.nanoTime();
            if (!this.doneLatch.await(timeout2, unit2)) throw new TimeoutException();
            timeout2 -= Math.max(0, System.nanoTime() - start2);
            Future chained = this.chainedFuture;
            if (chained != null) {
                chained.get(timeout2, unit2);
            }
        }
        return delegate.get(timeout2, unit2);
    }
    @Override
    public final void run() {
        try {
            Object obj;
            try {
                obj = FutureWaits.getUninterruptibly(this.source);
            } catch(CancellationException e) {
                this.cancel(false);
                return;
            } catch(ExecutionException e) {
                Throwable cause = e.getCause();
                ResultSink log = completer;
                if(log != null) {
                    log.setException(cause);
                }
                return;
            }
            AsyncTransform function = this.mapper;
            ObservableFuture future = function.apply(obj);
            // Published before the isCancelled check, so a concurrent cancel() either sees this
            // future and cancels it, or has already cancelled delegate and is caught by the check.
            this.chainedFuture = future;
            if (delegate.isCancelled()) {
                // Blocks until cancel() has stored its flag, applies that flag to the chained
                // future, then drops the reference.
                future.cancel(((Boolean)takeUninterruptibly(this.cancelSignal)).booleanValue());
                this.chainedFuture = null;
            } else {
                future.addListener(new CallbackRunnable(this, future, false, 3), DirectExecutors.directExecutor());
            }
        } catch(UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            ResultSink log = completer;
            if(log != null) {
                log.setException(cause);
            }
        } catch(Exception e) {
            ResultSink log = completer;
            if(log != null) {
                log.setException(e);
            }
        } catch(Error e) {
            ResultSink log = completer;
            if(log != null) {
                log.setException(e);
            }
        } finally {
            // Runs on every exit, including the early returns, so a get() waiting on doneLatch is
            // released once run() ends.
            this.mapper = null;
            this.source = null;
            this.doneLatch.countDown();
        }
    }
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if(!delegate.isDone()) {
            Future source = this.source;
            if(source != null) {
                source.get();
            }
            this.doneLatch.await();
            Future chained = this.chainedFuture;
            if(chained != null) {
                chained.get();
            }
        }
        return delegate.get();
    }
}
