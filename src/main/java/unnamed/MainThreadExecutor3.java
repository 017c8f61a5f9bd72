/*
 * Runs each runnable through a target chosen by kind: kind 0 posts to a Handler, kind 1 wraps the
 * runnable in RunnableWrapper and hands it to an Executor, kind 2 posts to a TaskRunner4's
 * mainHandler, and any other kind posts to a LooperHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor3 implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor3(int kind) {
        this.kind = kind;
        // Only kinds 0 and 3 get a target that matches execute's cast here. Kind 3 gets a
        // main-looper LooperHandler and every other kind gets a main-looper Handler, so kinds 1
        // and 2 need the two-argument constructor.
        switch (kind) {
            case 3: {
                LooperHandler executor = new LooperHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                this.target = executor;
                return;
            }
            default: {
                this.target = new Handler(Looper.getMainLooper());
                return;
            }
        }
    }

    public MainThreadExecutor3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int mode = this.kind;
        Object dispatcher = this.target;
        switch (mode) {
            case 0: {
                ((Handler)dispatcher).post(runnable);
                return;
            }
            case 1: {
                ((Executor)dispatcher).execute(new RunnableWrapper(0, runnable));
                return;
            }
            case 2: {
                ((TaskRunner4)dispatcher).mainHandler.post(runnable);
                return;
            }

            default: {
                ((LooperHandler)dispatcher).post(runnable);
                return;
            }
        }
    }
}
