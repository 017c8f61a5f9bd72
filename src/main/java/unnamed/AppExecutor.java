/*
 * Runs each submitted Runnable on a target chosen at construction. Kinds 0 and 1 post it to an
 * Android Handler, and any other kind hands it to the two-thread pool made by the no-argument
 * constructor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutor implements Executor {
    public static volatile AppExecutor instance;
    public final int kind;
    public final Object target;

    public AppExecutor() {
        this.kind = 2;
        this.target = Executors.newFixedThreadPool(2, new NamedThreadFactory(0));
    }

    @Override
    public final void execute(Runnable command) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                ((ExecutorService) this.target).execute(command);
                return;
            }
            ((Handler) this.target).post(command);
            return;
        }
        Handler handler = (Handler) this.target;
        command.getClass();
        // Only kind 0 checks what post returns. A refused post, as when the handler's looper is
        // quitting, is reported through DispatchingFunction.throwShuttingDown.
        if (handler.post(command)) return;
        DispatchingFunction.throwShuttingDown(handler);
    }

    public AppExecutor(Handler handler, int variant) {
        this.kind = variant;
        this.target = handler;
    }
}
