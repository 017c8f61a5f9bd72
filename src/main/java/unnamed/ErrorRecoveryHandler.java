/*
 * Task continuation that passes a finished task through unchanged unless the platform is Oreo or
 * later and the task's Integer result is 402. In that case it binds to a service with the stored
 * context, intent and cancelable flag, and continues with a DispatchingFunction on a
 * SimpleExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ErrorRecoveryHandler implements TaskContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean cancelable;

    public ErrorRecoveryHandler(Context context, Intent intent, boolean z) {
        this.context = context;
        this.intent = intent;
        this.cancelable = z;
    }

    @Override
    public final Object recover(PendingTask task) {
        // The version check runs first, so before Oreo the task result is never read or cast to
        // Integer.
        if (!CombineKt.isOreoOrLater() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        Context context = this.context;
        Intent intent = this.intent;
        boolean z = this.cancelable;
        return MultiTypeHolder.bindToService(context, intent, z).continueWith(new SimpleExecutor(3), new DispatchingFunction(6));
    }
}
