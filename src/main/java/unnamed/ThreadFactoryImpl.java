package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of a worker pool, each named after the pool with its number: on its own it
 * makes the disk I/O threads of the architecture components' task executor (arch_disk_io_0, ...);
 * given a factory, it has that factory make the threads and names them after NestedExecutorService.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String nameFormat;
    private final AtomicInteger threadId = new AtomicInteger(0);

    public ThreadFactoryImpl() {
        this.delegate = null;
        this.nameFormat = "arch_disk_io_%d";
    }

    public ThreadFactoryImpl(ThreadFactory delegate) {
        this.delegate = delegate;
        this.nameFormat = "NestedExecutorService-%d";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate == null ? new Thread(runnable) : this.delegate.newThread(runnable);
        thread.setName(String.format(Locale.ROOT, this.nameFormat, this.threadId.getAndIncrement()));
        return thread;
    }
}
