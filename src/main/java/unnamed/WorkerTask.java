/*
 * Callable that runs one of two checks on a work spec, chosen by mode. Mode 0 returns TRUE when
 * the work should not run now and FALSE when it may run. Any other mode moves ENQUEUED work to
 * RUNNING in the store and returns whether it did so.
 */
package unnamed;

import androidx.work.WorkInfo;

import java.util.concurrent.Callable;

public final class WorkerTask implements Callable {
    public final int mode;
    public final WorkSpecHolder work;

    public WorkerTask(WorkSpecHolder workSpecHolder, int n) {
        this.mode = n;
        this.work = workSpecHolder;
    }

    @Override
    public final Object call() {
        int n = this.mode;
        WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
        WorkSpecHolder workSpecHolder = this.work;
        switch (n) {
            case 0: {
                FlagHolder workSpec = workSpecHolder.workSpec;
                String string = workSpec.id;
                Boolean result;
                if (workSpec.state != enqueued) {
                    String tag = WorkerTags.TAG;
                    TaggedLogger.getInstance().debug(tag, string + " is not in ENQUEUED state. Nothing more to do");
                    result = Boolean.TRUE;
                } else if (!workSpec.isPeriodic() && (workSpec.state != enqueued || workSpec.runAttemptCount <= 0) || System.currentTimeMillis() >= workSpec.getNextRunTime()) {
                    result = Boolean.FALSE;
                } else {
                    TaggedLogger.getInstance().debug(WorkerTags.TAG,
                            "Delaying execution for " + string + " because it is being executed before schedule.");
                    result = Boolean.TRUE;
                }
                return result;
            }
            default: {
                WorkStoreHolder store = workSpecHolder.store;
                String workId = workSpecHolder.workId;
                WorkInfo.State state = store.getState(workId);
                boolean bl = false;
                // Any state other than ENQUEUED leaves the store untouched and returns false.
                if (state == enqueued) {
                    // The state is set to RUNNING first, then a Task runs in a Room transaction
                    // and the flags are written, in that order.
                    store.setState(WorkInfo.State.RUNNING, workId);
                    ((Number)RoomTransactor.runInTransaction(store.database, false, true, new Task(workId, 21))).intValue();
                    store.setFlags(-256, workId);
                    bl = true;
                }
                return bl;
            }
        }
    }
}
