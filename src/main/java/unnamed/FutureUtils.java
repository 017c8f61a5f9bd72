/*
 * Static helpers for futures: attaching a listener that runs on a given executor, reading a
 * completed future's result despite interrupts, shielding a pending future from cancellation, and
 * formatting an operating mode as text. getDone checks completion and then delegates to
 * getUninterruptibly.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.net.ProtocolException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    /**
     * listener.getClass() throws NullPointerException at once for a null listener, rather than
     * later when the future completes.
     */
    public static void addListener(ListenableFuture future, Listener listener, Executor executor) {
        listener.getClass();
        future.addListener(new NotifyTask(0, future, listener), executor);
    }

    public static Object getDone(Future future) {
        boolean done = future.isDone();
        Checks4.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    /**
     * Retries get after each interrupt and restores the thread's interrupt flag before returning
     * or rethrowing, so the interrupt is deferred, not lost. Any other throwable from get is
     * rethrown unchanged.
     */
    public static Object getUninterruptibly(Future future) {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw sneakyThrow(th);
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture listenableFuture) {
        listenableFuture.getClass();
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        return ConverterUtils.wrapFuture(new ChainedCallback(listenableFuture, 0));
    }

    public static String operatingModeName(int operatingMode) {
        {
            String d = ReflectionUtils.concatStringIntChar("OperatingMode(mode=", operatingMode, ')');
            return d;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
