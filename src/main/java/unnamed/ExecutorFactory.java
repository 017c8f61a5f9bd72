/*
 * Static helpers for thread factories and scheduled thread pools, plus a shared default thread
 * factory and a fixed int table. newNamedExecutor wraps a given thread factory together with a
 * name and a fresh counter. newScheduledExecutor builds a scheduled pool on the given factory
 * after checking the thread count.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ExecutorFactory {
    public static final ThreadFactory defaultFactory;
    public static final int[] retryDelays;

    static {
        defaultFactory = Executors.defaultThreadFactory();
        retryDelays = new int[]{19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
    }

    public static NamedThreadFactory newNamedExecutor(ThreadFactory executor, String str) {
        executor.getClass();
        AtomicIntBox counter;
        // Each wrapper gets its own counter starting at 0, so factories made by separate calls do
        // not share a count.
        counter = AtomicFactory.newInt(0);
        return new NamedThreadFactory(executor, str, counter);
    }

    public static ScheduledExecutorService newScheduledExecutor(ConfiguredThreadFactory factory, int i) {
        // A count of zero or less goes to throwArgumentError with a message that includes the
        // count, instead of reaching Executors.
        if (i > 0) {
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(i, factory);
            newScheduledThreadPool.getClass();
            return newScheduledThreadPool;
        }
        Preconditions2.throwArgumentError(ItemFactory.concat3(i, "Threads (", ") must be > 0"));
        return null;
    }
}
