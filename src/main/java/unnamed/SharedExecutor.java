/*
 * Implements Executor in two modes chosen by the constructor: the no-argument form runs tasks on a
 * fixed pool of two threads, and the Handler form posts them to that handler. getInstance lazily
 * creates one shared pool-backed instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutor implements Executor {

    /**
     * volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile SharedExecutor instance;
    // An ExecutorService when kind is 0, a Handler otherwise
    public final Object target;
    public final int kind;

    public SharedExecutor() {
        this.kind = 0;
        this.target = Executors.newFixedThreadPool(
                2, new PoolThreadFactory(2));
    }

    public SharedExecutor(Handler handler) {
        this.kind = 1;
        handler.getClass();
        this.target = handler;
    }

    public static Executor getInstance() {
        // Double-checked locking: once set, the fast path skips the lock, and the inner check
        // stops two racing threads from each building a pool.
        if (instance != null) {
            return instance;
        }
        synchronized (SharedExecutor.class) {
            if (instance == null) {
                instance = new SharedExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                break;
            default:
                Handler handler = (Handler) this.target;
                // getClass() throws NullPointerException for a null task before posting.
                runnable.getClass();
                // post returns false when the handler's looper is quitting; that case goes to
                // HandlerUtils.onPostRejected instead of being dropped silently.
                if (!handler.post(runnable)) {
                    HandlerUtils.onPostRejected(handler);
                }
        }
    }
}
