/*
 * Creates threads from the platform default factory, each wrapped in a TaskRunnable built from
 * this factory and the given runnable, and names them with the prefix and a running count.
 * Priority and the StrictMode policy are kept as fields; newThread itself does not apply them.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY;
    public final String namePrefix;
    public final int priority;
    public final AtomicLong threadCount;
    public final StrictMode.ThreadPolicy threadPolicy;

    static {
        DEFAULT_FACTORY = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        super();
        // Counter starts at 0 and is atomic, so concurrent newThread calls get distinct numbers.
        this.threadCount = new AtomicLong();
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable command = new TaskRunnable(7, this, runnable);
        Thread thread = NamedThreadFactory.DEFAULT_FACTORY.newThread(((Runnable)command));
        Locale locale = Locale.ROOT;
        // With prefix "Worker", threads are named "Worker Thread #0", "Worker Thread #1" and so
        // on.
        thread.setName(this.namePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return thread;
    }
}
