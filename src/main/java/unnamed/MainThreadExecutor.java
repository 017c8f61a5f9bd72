package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An Executor that forwards work: kind 0 goes to a ComposeViewHost's out-of-frame executor, any
 * other kind posts to a Handler.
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
                ComposeViewHost outOfFrameExecutor = ((ComposeViewHost) this.target).getOutOfFrameExecutor();
                // With no out-of-frame executor available, the command is silently dropped.
                if (outOfFrameExecutor == null) {
                    return;
                }
                outOfFrameExecutor.schedule(new RunnableReference(0, command, Runnable.class, "run", "run()V", 0, 1));
                return;
            default:
                ((Handler) this.target).post(command);
                return;
        }
    }
}
