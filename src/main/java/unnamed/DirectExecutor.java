/*
 * An Executor that runs each task synchronously on the calling thread, inside execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        r.run();
    }
}
