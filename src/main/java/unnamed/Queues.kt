package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.messenger.xavatar.useritems.AckUserItemWorker

/** Flushing of the app's work queues. */
object Queues {
    /**
     * Sends the item acks waiting in [queue] now: the ack work is queued again under its unique
     * name with no delay, replacing a run still waiting for its delay, to run once a network is
     * connected (AckUserItemWorker sends every slug seen and not yet acknowledged).
     */
    @JvmStatic
    fun flush(queue: AckQueue) {
        val request = OneTimeWorkRequest.Builder(AckUserItemWorker::class.java)
            .addTag("com.garvivel.messenger")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(queue.context).enqueueUniqueWork(queue.name, ExistingWorkPolicy.REPLACE, request)
    }
}
