package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garvivel.messenger.changeroom.wardrobe.WardrobeSyncWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the wardrobe sync (WardrobeSyncWorker: takes in the server's outfits, uploads the ones
 * saved here and deletes on the server the ones removed here), as the wardrobe screen's model does
 * when it is cleared after a change. The work runs once a network is connected, after the given
 * delay (a kotlin Duration); a sync already queued or running is followed by this one, so changes
 * made while it runs are sent too.
 */
public final class BackgroundScheduler {
    private BackgroundScheduler() {
    }

    public static void schedule(Context context, long delay) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WardrobeSyncWorker.class)
                .addTag("com.garvivel.messenger")
                .setConstraints(constraints)
                .setInitialDelay(Dispatchers4.toMillis(delay), TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("wardrobe.sync", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }
}
