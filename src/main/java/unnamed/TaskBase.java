/*
 * An abstract asynchronous-task contract. Each add listener method takes an Executor and a
 * callback and returns a TaskHandle, and the remaining methods expose completion, success, the
 * result and any exception.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskBase {
    public TaskBase() {
    }

    public abstract TaskHandle addOnCanceledListener(Executor executor, ErrorCallback errorCallback);

    public abstract TaskHandle addOnCompleteListener(Executor executor, CompleteListener completeListener);

    public abstract TaskHandle addOnFailureListener(Executor executor, FailureListener failureListener);

    public abstract TaskHandle addOnPausedListener(Executor executor, PausedListener pausedListener);

    /**
     * Progress listeners take a ThrowingAction rather than a dedicated listener type.
     */
    public abstract TaskHandle addOnProgressListener(Executor executor, ThrowingAction throwingAction);

    public abstract TaskHandle addOnSuccessListener(Executor executor, SuccessListener successListener);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}
