/*
 * Outcome holder with a success flag and an optional error. The shared FAILURE and SUCCESS
 * instances, both without an error, are created only when FutureBase.generateCauses is false;
 * otherwise both stay null.
 */
package unnamed;

public final class TaskResult2 {
    public static TaskResult2 FAILURE;
    public static TaskResult2 SUCCESS;

    static {
        if (FutureBase.generateCauses) {
            TaskResult2.FAILURE = null;
            TaskResult2.SUCCESS = null;
        }
        else {
            TaskResult2.FAILURE = new TaskResult2(null, false);
            TaskResult2.SUCCESS = new TaskResult2(null, true);
        }
    }

    public final boolean success;
    public final Throwable error;

    public TaskResult2(final Throwable error, final boolean success) {
        this.success = success;
        this.error = error;
    }
}
