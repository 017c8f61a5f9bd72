package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 * ResizableScheduledExecutor's set-aside member updateCorePoolSize. This file stays out of the build. No file calls
 * it, and it needs more than small mends: its argument is read as a camera list (getEntries().size(), one core
 * thread per camera, as CameraX's CameraExecutor.init(CameraFactory) does), but the PoolConfig it names is
 * WorkManager's configuration, which has no such list; the camera factory type it stands for is missing.
 * The lines below are ResizableScheduledExecutor's, unchanged (this stands for the executor).
 */
final class ResizableScheduledExecutorSetAside {
    private ResizableScheduledExecutorSetAside() {
    }

    /**
     * Reopens a shut-down pool, then sizes its core to the entry count, with a minimum of one
     * thread.
     */
    public final void updateCorePoolSize(PoolConfig limit) {
        ScheduledThreadPoolExecutor current;
        synchronized(this.lock) {
            // a shut-down executor is replaced by a fresh one
            if (this.executor.isShutdown()) {
                // Must match the constructor setup, so a reopened pool behaves the same as the
                // first one.
                ScheduledThreadPoolExecutor newExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
                newExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                newExecutor.setRejectedExecutionHandler(new RejectionHandler());
                this.executor = newExecutor;
            }

            current = this.executor;
        }

        // Runs outside the lock on the captured pool; an empty entry list still gives one core
        // thread.
        current.setCorePoolSize(Math.max(1, limit.getEntries().size()));
    }
}
