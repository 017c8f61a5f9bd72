/*
 * Fails a cancellable continuation when an error reaches this future callback; isCompleteOnError
 * answers true. onError builds a failure from the deferred and the continuation. If the
 * continuation has waiters, it first updates the value in its waiter slot with volatile reads and
 * compare-and-swap.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import sun.misc.Unsafe;

public final class FutureCompleter extends AbstractFutureBase {
    public final CancellableContinuation continuation;

    public FutureCompleter(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isCompleteOnError() {
        return true;
    }

    @Override
    public final void onError(Throwable th) {
        CompletableDeferred deferred = getDeferred();
        CancellableContinuation cancellableContinuation = this.continuation;
        Throwable buildFailure = cancellableContinuation.buildFailure(deferred);
        if (cancellableContinuation.hasWaiters()) {
            WaiterSlot waiterSlot = (WaiterSlot) cancellableContinuation.state;
            // Each pass rereads the slot. When a compare-and-swap loses a race, control goes back
            // to a fresh read instead of overwriting the newer value.
            long j = WaiterSlot.VALUE_OFFSET;
            retry:
            while (true) {
                Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(waiterSlot, j);
                RemoteProxy remoteProxy = WaiterSentinels.SENTINEL;
                // A sentinel in the slot is swapped for the failure, and the method returns
                // without calling fail below.
                if (Objects3.equal(objectVolatile, remoteProxy)) {
                    // Replace the sentinel with the failure; done once the swap succeeds.
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(waiterSlot, WaiterSlot.VALUE_OFFSET, remoteProxy, buildFailure)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(waiterSlot, j) == remoteProxy);
                    continue;
                }
                // A Throwable already in the slot means a failure was recorded, so nothing more is
                // done.
                if (objectVolatile instanceof Throwable) {
                    return;
                }
                // Clear any other pending value before failing the continuation.
                Unsafe unsafe2;
                // Any other value is cleared to null, then the labeled break leaves the loop and
                // the continuation is failed.
                do {
                    unsafe2 = UnsafeAccess.UNSAFE;
                    if (unsafe2.compareAndSwapObject(waiterSlot, WaiterSlot.VALUE_OFFSET, objectVolatile, null)) {
                        break retry;
                    }
                } while (unsafe2.getObjectVolatile(waiterSlot, j) == objectVolatile);
            }
        }
        cancellableContinuation.fail(buildFailure);
        // notifyWaiters runs only when hasWaiters reports false after fail.
        if (!cancellableContinuation.hasWaiters()) {
            cancellableContinuation.notifyWaiters();
        }
    }
}
