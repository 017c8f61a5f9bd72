/*
 * Executor that runs each command synchronously on the calling thread; it offers a lazily created
 * shared instance and an eagerly created IMMEDIATE instance that differ only in kind.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    /**
     * volatile so a thread reading a non-null reference also sees the fully constructed executor.
     */
    public static volatile DirectExecutor2 instance;
    public static final DirectExecutor2 IMMEDIATE = new DirectExecutor2(1);
    public final int kind;

    public DirectExecutor2(int kind) {
        this.kind = kind;
    }

    // lazily created with double-checked locking
    public static DirectExecutor2 getInstance() {
        if(instance != null) {
            return instance;
        }
        synchronized(DirectExecutor2.class) {
            if(instance == null) {
                instance = new DirectExecutor2(0);
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable command) {
        // Both kinds run the command before execute returns, so any exception it throws reaches
        // the caller.
        switch(this.kind) {
            case 0:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
