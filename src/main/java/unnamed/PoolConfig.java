/*
 * Assembles from a builder the executors, dispatcher, lock pool, clock and helper objects, all
 * fixed at construction.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class PoolConfig {
    public final ExecutorService ioExecutor;
    public final MainDispatcher threadPriority;
    public final ExecutorService backgroundExecutor;
    public final LockPool lockPool;
    public final ClockSource clock;
    public final WindowLayoutCallback counter;
    public final ComposeHelper cache;
    public final int maxThreads;

    public PoolConfig(Bridge builder) {
        this.ioExecutor = MathUtil.newExecutor(false);
        this.threadPriority = MainDispatcherHolder.dispatcher;
        this.backgroundExecutor = MathUtil.newExecutor(true);
        this.lockPool = new LockPool(20);
        // A clock set on the builder takes priority; otherwise the system clock is used.
        ClockSource configured = (ClockSource) builder.target;
        if (configured != null) {
            this.clock = configured;
        } else {
            this.clock = Clocks.SYSTEM;
        }

        this.counter = new WindowLayoutCallback(17);
        // The thread cap is 10 on API level 23 and 20 on every other level.
        this.maxThreads = Build.VERSION.SDK_INT == 23 ? 10 : 20;
        this.cache = new ComposeHelper(12);
    }
}
