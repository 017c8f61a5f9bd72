package unnamed;

import java.util.concurrent.Executor;

/**
 * The workers of the crash report controller (the copy's CrashlyticsWorkers): the common worker
 * runs the controller's steps one after another.
 */
public final class CrashWorkers {
    public final Executor commonWorker;

    public CrashWorkers(Executor commonWorker) {
        this.commonWorker = commonWorker;
    }
}
