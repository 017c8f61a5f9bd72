package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory of ResizableScheduledExecutor, CameraX's camera executor (kind 1): each new
 * thread is named "CameraX-core_camera_N", N counting from 0 in the order the threads are made.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger threadId = new AtomicInteger(0);

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (this.kind != 1) {
            throw new IllegalStateException("WorkerThreadFactory kind " + this.kind);
        }
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", this.threadId.getAndIncrement()));
        return thread;
    }
}
