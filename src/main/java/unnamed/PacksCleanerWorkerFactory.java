/*
 * Implements WorkerCreator by building a new PacksCleanerWorker from the given Context and
 * WorkerParameters on each call.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.xavatar.packs.PacksCleanerWorker;

public final class PacksCleanerWorkerFactory implements WorkerCreator {
    @Override
    public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        return new PacksCleanerWorker(context, workerParameters);
    }
}
