/*
 * Executor that runs each task at once on the calling thread; a null task throws
 * NullPointerException through getClass.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor3 implements Executor {

    INSTANCE;

    @Override
    public final void execute(final Runnable runnable) {
        runnable.getClass();
        runnable.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
