package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An Executor that forwards work: kind 0 goes to a ComposeViewHost's out-of-frame executor, any
 * other kind posts to a Handler.
 * Kind 0 is set aside (MainThreadExecutorSetAside, out of the build): here it throws.
 */
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("MainThreadExecutor kind " + this.kind);
            default:
                ((Handler) this.target).post(command);
                return;
        }
    }
}
