package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates one kind of worker with its dependencies from the object graph; the worker factory picks
 * it by the worker's class name.
 */
public interface WorkerCreator {
    ListenableWorker createWorker(Context context, WorkerParameters params);
}
