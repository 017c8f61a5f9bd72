package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completed by hand (Play services' TaskCompletionSource under the name the files use):
 * setResult or setException completes {@link #task}, the task waiters are given.
 */
public class TaskCallback extends TaskCompletionSource {
    public final Task task = getTask();
}
