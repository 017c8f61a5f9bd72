/*
 * Adapts one of three targets to Executor, chosen by kind. Kind 0 dispatches the runnable through
 * a Dispatcher, kind 1 posts it to an Android Handler's message queue, and any other kind submits
 * it, wrapped in SwitchRunnable5, to the executor held by a WrappedExecutor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final int kind;
    /**
     * The target must have the type that kind expects, or execute throws ClassCastException.
     */
    public final Object target;

    public ExecutorAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object block = this.target;
        switch (i) {
            case 0:
                ((Dispatcher) block).dispatch(runnable);
                return;
            case 1:
                ((Handler) block).post(runnable);
                return;
            default:
                WrappedExecutor wrapped = (WrappedExecutor) block;
                wrapped.executor.execute(new SwitchRunnable5(5, wrapped, runnable));
                return;
        }
    }
}
