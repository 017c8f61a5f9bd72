package unnamed;

import android.os.Process;

import com.google.firebase.crashlytics.internal.Logger;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shuts an executor down; kind picks how. Kind 1 is the Crashlytics shutdown hook of the
 * awaitEvenIfOnMainThread continuation executor (ExecutorUtils' delayed shutdown hook): on a
 * background-priority thread it asks for an orderly shutdown, waits 2 seconds and then requests an
 * immediate one. Kind 8 closes the camera executor pool made for a camera session.
 */
public final class ExecutorCloser implements Runnable {
    public final int kind;
    public final Object executor;

    public ExecutorCloser(int kind, Object executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                String serviceName = "awaitEvenIfOnMainThread task continuation executor";
                ExecutorService service = (ExecutorService) this.executor;
                try {
                    Logger.getLogger().d("Executing shutdown hook for " + serviceName);
                    service.shutdown();
                    if (!service.awaitTermination(2L, TimeUnit.SECONDS)) {
                        Logger.getLogger().d(serviceName + " did not shut down in the allocated time. Requesting immediate shutdown.");
                        service.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    Logger.getLogger().d(String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", serviceName));
                    service.shutdownNow();
                }
                return;
            }
            case 8:
                ((ExecutorService) this.executor).shutdown();
                return;
            default:
                throw new IllegalStateException("ExecutorCloser kind " + this.kind);
        }
    }
}
