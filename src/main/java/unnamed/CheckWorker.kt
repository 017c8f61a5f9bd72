package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.messenger.xavatar.packs.DownloadArchivesWorker

/**
 * Checks the avatar item archives after the user's items changed: queues the archive download
 * (DownloadArchivesWorker) under the app's unique "xavatar.archives" work, so archives of newly
 * owned items are fetched.
 */
object CheckWorker {
    fun enqueue(context: Context) {
        val request = OneTimeWorkRequest.Builder(DownloadArchivesWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("com.garvivel.messenger")
            .build()
        // Appended to a pending download, so one queued after it sees the new items.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("xavatar.archives", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
