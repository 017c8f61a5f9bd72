/*
 * Records one detector task's outcome under that detector in the shared results or errors map,
 * then asks the DetectorChain to run the step at index + 1 with the same frame, matrix and maps,
 * so the chain advances even after a failure.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

public final class TaskCompletionListener implements FailureListener {
    public final DetectorChain owner;
    public final HashMap errors;
    public final Detector key;
    public final HashMap results;
    public final InputFrame next;
    public final int index;
    public final Matrix matrix;

    public TaskCompletionListener(DetectorChain owner, HashMap errors, Detector key,
                                  HashMap results, InputFrame next, int index, Matrix matrix) {
        this.owner = owner;
        this.errors = errors;
        this.key = key;
        this.results = results;
        this.next = next;
        this.index = index;
        this.matrix = matrix;
    }

    @Override
    public final void onComplete(TaskBase task) {
        DetectorChain owner = this.owner;
        HashMap errors = this.errors;
        Detector key = this.key;
        HashMap results = this.results;
        InputFrame next = this.next;
        int index = this.index;
        Matrix matrix = this.matrix;
        // Cancellation is checked first, so a canceled task is recorded as a CancellationException
        // rather than its own exception; a failed task stores getException().
        boolean flag = ((Task)task).canceled;
        if (flag) {
            errors.put(key, new CancellationException("The task is canceled."));
        } else if (task.isSuccessful()) {
            results.put(key, task.getResult());
        } else {
            errors.put(key, task.getException());
        }

        owner.runNext(next, index + 1, matrix, results, errors);
    }
}
