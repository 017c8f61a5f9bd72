/*
 * Suspends until every deferred in a CameraResult array has completed. awaitAll starts each
 * deferred and attaches a Waiter to its completion. All waiters then share one
 * DisposeHandlersOnCancel, which removes the handlers either at once, if the continuation has
 * already completed, or when it is cancelled. notCompletedCount starts at the array length and is
 * accessed atomically through the static updater.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CombineFlows {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CombineFlows.class, "notCompletedCount$volatile");

    public final CameraResult[] deferreds;

    private volatile int notCompletedCount$volatile;

    public CombineFlows(CameraResult[] cameraResultArr) {
        this.deferreds = cameraResultArr;
        this.notCompletedCount$volatile = cameraResultArr.length;
    }

    public final Object awaitAll(ContinuationImpl continuation) {
        // The continuation is bound to the caller's job and given cancellability before any
        // handler is registered.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsicsKt.ensureJobBound(continuation), 1);
        cancellableContinuation.initCancellability();

        CameraResult[] cameraResultArr = this.deferreds;
        int length = cameraResultArr.length;
        Waiter[] waiterArr = new Waiter[length];
        for (int i = 0; i < length; i++) {
            CameraResult cameraResult = cameraResultArr[i];
            ((CallHandler) cameraResult).start();  // Start coroutines.
            Waiter waiter = new Waiter(this, cancellableContinuation);
            waiter.handle = ReleaseUtils.invokeOnJobCompletion(cameraResult, waiter);
            waiterArr[i] = waiter;
        }
        DisposeHandlersOnCancel disposer = new DisposeHandlersOnCancel(waiterArr);
        for (int i = 0; i < length; i++) {
            Waiter waiter = waiterArr[i];
            waiter.getClass();
            // The disposer is published into each waiter with a volatile write, so completion
            // handlers running on other threads see it.
            UnsafeHolder.unsafe.putObjectVolatile(waiter, Waiter.disposerOffset, disposer);
        }
        if (cancellableContinuation.isCompleted()) {
            disposer.disposeAll();
        } else {
            cancellableContinuation.invokeOnCancellation(disposer);
        }
        return cancellableContinuation.getResult();
    }
}
