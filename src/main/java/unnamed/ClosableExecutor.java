/*
 * Abstract TaskDispatcher that can be closed and hands out its backing Executor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ClosableExecutor extends TaskDispatcher implements Closeable, AutoCloseable {

    static {
        TaskDispatcher.KEY.getClass();
    }

    public abstract Executor getExecutor();
}
