/*
 * Shared WorkManager worker factory that returns null for every worker class, which WorkManager
 * treats as declining, so its default reflective creation is used.
 */
package unnamed;

import androidx.work.WorkerFactory;

import androidx.work.ListenableWorker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NullWorkerFactory extends WorkerFactory {

    public static final NullWorkerFactory INSTANCE = new NullWorkerFactory();

    @Override
    public ListenableWorker createWorker(Context appContext,
                 String workerClassName,
                 WorkerParameters workerParameters) {
        return null;
    }
}
