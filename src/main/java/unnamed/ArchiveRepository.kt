package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The xavatar item archives (DownloadArchivesWorker): downloads an archive from its uri and
 * extracts it into the app's "packs" folder under the archive's uuid.
 */
class ArchiveRepository(@JvmField val httpClient: HttpClient, @JvmField val appContext: Context) {

    /**
     * Runs in the caller's context (the worker moves it to the IO dispatcher); MultiStepSuspendLambda
     * case 13 does the work and fails on a status other than success.
     */
    suspend fun download(archive: ItemArchive) {
        @Suppress("UNCHECKED_CAST")
        val block = MultiStepSuspendLambda(this as Any?, null as Continuation<Any?>?, archive as Any?, 13)
            as suspend CoroutineScope.() -> Any?
        coroutineScope(block)
    }
}
