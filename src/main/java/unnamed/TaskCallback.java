package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completed by hand (Play services' TaskCompletionSource under the name the files use):
 * setResult or setException completes {@link #task}, the task waiters are given.
 */
public class TaskCallback extends TaskCompletionSource implements ErrorCallback {
    public final Task task = getTask();

    /** Completes {@link #task} with the result (setResult under the name some callers use). */
    public void onComplete(Object result) {
        setResult(result);
    }

    /** Fails {@link #task} with the exception unless it is already complete (trySetException). */
    public void fail(Exception exception) {
        trySetException(exception);
    }

    /** The failure route of Play Core's safe runnables (SafeRunnable): the same as {@link #fail}. */
    @Override
    public void onError(Exception exception) {
        trySetException(exception);
    }
}
