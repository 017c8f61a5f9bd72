package unnamed

import android.util.Log
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.Unit

// Cancels the host's root job, either directly or bounded by a timeout.
class CameraPipeShutdown(private val host: CameraPipeHost) {

    suspend fun cancelRootJob() {
        Log.d("CXCP", "Cancelling CameraPipe root Job...")
        val rootJob = host.rootJob;
        // Suspends until the job and its children have finished cancelling.
        rootJob.cancelAndJoin();
    }

    // Gives up after 3 seconds, returning null in that case.
    suspend fun delayedCancelRootJob(): Unit? {
        // Null result means cancellation did not complete within the 3000 ms bound.
        return withTimeoutOrNull(3000L) {
            cancelRootJob()
        }
    }
}
