/*
 * Combines a list of futures into one future whose result is a list with one slot per input, in
 * input order. The constructor creates delegate first, because addListener, isDone and get all
 * forward to it. It then registers a CompletionRunnable on delegate, and on every input a
 * LambdaDispatcher carrying that input's index. cancel and untimed get touch both the inputs and
 * delegate; isCancelled, isDone and timed get consult delegate alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner implements CombinableFuture {
    public ResultObserver callback;
    public ArrayList futures;
    public ArrayList results;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final ResultFuture delegate;

    public FutureCombiner(ArrayList arrayList, boolean z, InlineExecutor executor) {
        this.futures = arrayList;
        this.results = new ArrayList(arrayList.size());
        this.allMustSucceed = z;
        this.remaining = new AtomicInteger(arrayList.size());
        this.delegate = ConverterUtils.getFuture(new CallInfoBuilder(28, this));
        addListener(new CompletionRunnable(12, this), InlineExecutor.getInstance());
        // With no inputs no listener is ever registered, so callback receives an empty copy of
        // results at once.
        if (this.futures.isEmpty()) {
            this.callback.onResults(new ArrayList(this.results));
            return;
        }
        // Pads results with nulls so every input index has a slot; the capacity given to the
        // ArrayList alone leaves its size at zero.
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        ArrayList list = this.futures;
        for (int i2 = 0; i2 < list.size(); i2++) {
            CombinableFuture future = (CombinableFuture) list.get(i2);
            future.addListener(new LambdaDispatcher(this, i2, future), executor);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.inner.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancels every input first, then delegate; the return value reports only delegate's
        // cancellation.
        ArrayList list = this.futures;
        if (list != null) {
            for (Object future : list) {
                ((CombinableFuture) future).cancel(z);
            }
        }
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList list = this.futures;
        // Waiting is skipped once delegate is done. Error and InterruptedException propagate;
        // other failures are swallowed, and they end the wait early only when allMustSucceed is
        // set.
        if (list != null && !isDone()) {
            // Wait for every input; a failure stops waiting only when all must succeed.
            outer:
            for (Object item : list) {
                Future future = (CombinableFuture) item;
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e3) {
                        throw e3;
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (Throwable unused) {
                        if (this.allMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        return (List) this.delegate.inner.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.inner.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (List) this.delegate.inner.get(j, timeUnit);
    }
}
