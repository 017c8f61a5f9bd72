package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * One step of a SerialExecutor, run once the step before it has finished whatever its outcome:
 * kind 3 calls a Callable and gives its value, kind 4 runs a Runnable and gives null.
 */
public final class TaskStep implements Continuation {
    public final int kind;
    public final Object work;

    public TaskStep(int kind, Object work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public Object then(Task previous) throws Exception {
        switch (kind) {
            case 3:
                return ((Callable) work).call();
            default:
                ((Runnable) work).run();
                return null;
        }
    }
}
