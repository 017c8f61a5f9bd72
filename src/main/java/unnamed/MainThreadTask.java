/*
 * Runnable that runs an ActionBody and can post a payload to the main thread through one lazily
 * created Handler shared by all instances. The Handler is created and read under the class lock,
 * so concurrent first calls create only one. The post itself happens outside the lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadTask implements Runnable {
    public final ActionBody action;
    public final AtomicBoolean started;
    public final AtomicBoolean cancelled;
    public volatile int state;
    public static Handler mainHandler;
    public final CancelListener cancelListener;

    public MainThreadTask(ActionBody action) {
        this.action = action;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        BackgroundTask2 task = new BackgroundTask2(1, this);
        this.cancelListener = new CancelListener(this, task);
    }

    public final void postToMain(Object payload) {
        Handler handler;
        synchronized (MainThreadTask.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        MainPost post = new MainPost(this, payload, false, 4);
        handler.post(post);
    }

    @Override
    public final void run() {
        this.action.execute();
    }
}
