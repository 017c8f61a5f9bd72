/*
 * Single-instance Executor that posts each runnable to a main-looper Handler, so tasks run later
 * on the main thread in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE;

    public static final Handler MAIN_HANDLER;

    static {
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

}
