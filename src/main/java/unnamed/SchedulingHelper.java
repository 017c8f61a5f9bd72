/*
 * Hands pending work items from the work database to schedulers. scheduleWork runs up to three
 * queries between workDatabase.c() and o() and stamps the returned items with a schedule time. It
 * then gives the eligible list to schedulers that report isReady, and the enqueued list to those
 * that do not.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class SchedulingHelper {
    public static final String TAG = TaggedLogger.createTag("Schedulers");

    /**
     * Every item gets the same System.currentTimeMillis() value through setLastEnqueueTime; an
     * empty list writes nothing.
     */
    public static void updateScheduleTime(WorkStore workDao, TimeSource clock, List<FlagHolder> workSpecs) {
        if (workSpecs.size() > 0) {
            long scheduleSdkTime = System.currentTimeMillis();
            for (FlagHolder workSpec : workSpecs) {
                workDao.setLastEnqueueTime(scheduleSdkTime, workSpec.id);
            }
        }
    }


    public static void scheduleWork(PoolConfig configuration, WorkDatabase workDatabase, List<Controller> schedulers) {
        // With no schedulers, the database is not touched at all.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkStore workSpecDao = workDatabase.A();
        List<FlagHolder> eligibleWorkSpecs;
        List<FlagHolder> enqueuedWorkSpecs;
        workDatabase.c();
        try {
            List<FlagHolder> scheduledWorkSpecs = null;
            // On API 24 and above an extra query runs with WorkDbOperation(26). Its items are
            // timestamped and then appended after the eligible ones.
            if (Build.VERSION.SDK_INT >= 24) {
                scheduledWorkSpecs = (List<FlagHolder>) RoomTransactor.query(workSpecDao.db, true, false, new WorkDbOperation(26));
                updateScheduleTime(workSpecDao, configuration.lockPool, scheduledWorkSpecs);
            }

            int maxRecords = configuration.maxThreads;
            // The eligible query gets configuration.maxThreads as the first WorkSpecDbAction
            // argument.
            eligibleWorkSpecs = (List<FlagHolder>) RoomTransactor.query(workSpecDao.db, true, false, new WorkSpecDbAction(maxRecords, 8));
            updateScheduleTime(workSpecDao,  configuration.lockPool, eligibleWorkSpecs);

            if (scheduledWorkSpecs != null) {
                eligibleWorkSpecs.addAll(scheduledWorkSpecs);
            }

            enqueuedWorkSpecs = (List<FlagHolder>) RoomTransactor.query(workSpecDao.db, true, false, new WorkDbOperation(28));
            workDatabase.t();
        } finally {
            // o() sits in finally, so it runs even when a query throws; t() is reached only after
            // all the queries have returned.
            workDatabase.o();
        }

        if (eligibleWorkSpecs.size() > 0) {
            // Each list becomes one array, shared by every scheduler that receives it.
            FlagHolder[] eligibleWorkSpecsArray = eligibleWorkSpecs.toArray(new FlagHolder[eligibleWorkSpecs.size()]);
            for (Controller scheduler : schedulers) {
                if (scheduler.isReady()) {
                    scheduler.addItems(eligibleWorkSpecsArray);
                }
            }
        }

        if (enqueuedWorkSpecs.size() > 0) {
            FlagHolder[] enqueuedWorkSpecsArray = enqueuedWorkSpecs.toArray(new FlagHolder[enqueuedWorkSpecs.size()]);
            for (Controller scheduler : schedulers) {
                if (!scheduler.isReady()) {
                    scheduler.addItems(enqueuedWorkSpecsArray);
                }
            }
        }
    }
}
