/*
 * Holds a task executor, a foreground processor and a work store taken from the WorkDatabase at
 * construction. Loading the class creates the WMFgUpdater log tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {

    static {
        LogHolder.createTag("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final WorkStore workSpecDao;
    public final TaskExecutor taskExecutor;

    public WorkForegroundUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ForegroundProcessor foregroundProcessor) {
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        workSpecDao = workDatabase.A();
    }
}
