/*
 * Suspends until a ListenableFuture completes and returns its value. A future that is already done
 * is read at once, and an execution failure is rethrown as its own cause. Otherwise a cancellable
 * continuation is resumed by a listener, and cancelling the coroutine hands both
 * futureCancellation and the future to a cancellation handler. Every failure leaves through
 * rethrowUnchecked, so checked exceptions need no throws clause.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import kotlin.coroutines.Continuation;

public abstract class WorkerWrapperKt {
   public static final String TAG = LogHolder.createTag("WorkerWrapper");

   public static final Object awaitFuture(final ListenableFuture listenableFuture, final FutureCancellation futureCancellation, final Continuation continuation) {
      try {
         try {
            // get() runs only after isDone() is true, so it returns without blocking.
            if (listenableFuture.isDone()) {
               boolean interrupted = false;
               // Keep waiting through interrupts, restoring the flag afterwards
               while (true) {
                  Object result;
                  try {
                     result = listenableFuture.get();
                  } catch (final InterruptedException ex) {
                     interrupted = true;
                     continue;
                  } catch (final Throwable ex) {
                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                     throw ex;
                  }
                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
                  return result;
               }
            }
         } catch (final ExecutionException ex) {
            // Unwraps the ExecutionException so the caller sees the future's own exception. A null
            // cause makes getClass() throw NullPointerException.
            final Throwable cause = ex.getCause();
            cause.getClass();
            throw cause;
         }
         // Wraps the intercepted continuation, so resuming goes through the coroutine's
         // dispatcher.
         final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsicsKt.intercepted(continuation), 1);
         cancellableContinuation.initCancellability();
         // The listener is added before the cancellation handler. Under the ListenableFuture
         // contract, a future that finishes in between runs the listener immediately.
         listenableFuture.addListener(new TaskRunner3(listenableFuture, cancellableContinuation, false, 13), DirectExecutor.INSTANCE);
         cancellableContinuation.invokeOnCancellation(new CancellationHandler(1, futureCancellation, listenableFuture));
         // Returns the suspension marker while no result is ready, or the value if the listener
         // has already resumed the continuation.
         return cancellableContinuation.getResult();
      } catch (Throwable ex2) {
         throw rethrowUnchecked(ex2);
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
    * rethrown unchanged. The return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
