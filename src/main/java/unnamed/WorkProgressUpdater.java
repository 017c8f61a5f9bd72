/*
 * Holds the WorkDatabase and TaskExecutor passed to the constructor, plus a class-wide log tag
 * made once by TaggedLogger.createTag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public static final String TAG;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    static {
        String format = TaggedLogger.createTag("WorkProgressUpdater");
        TAG = format;
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
