/*
 * Executor whose behavior is fixed by kind: kind 0 hands tasks to ArchTaskExecutor's disk I/O
 * executor, and every other kind runs the task at once on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int kind;

    public SwitchingExecutor(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                // getClass() makes a null task throw NullPointerException before it runs.
                runnable.getClass();
                runnable.run();
                return;
            default:
                runnable.getClass();
                runnable.run();
                return;
        }
    }
}
