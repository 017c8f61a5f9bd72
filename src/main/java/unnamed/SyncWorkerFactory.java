package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.main.MessengerApplication.RefreshMessagingTokenWorker;

/**
 * Every call returns a new worker that refreshes the push messaging token, built from the context
 * and parameters it is given.
 */
public final class SyncWorkerFactory implements WorkerCreator {
    @Override
    public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        return new RefreshMessagingTokenWorker(context, workerParameters);
    }
}
