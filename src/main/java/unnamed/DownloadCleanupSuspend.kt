package unnamed

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit

/**
 * Streams the stored record for one download's id to the collector.
 */
class DownloadCleanupSuspend(
    val dbProvider: DbOpener<*>,
    val download: DownloadItem,
    val caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Any?>) {
        // Wait for the database before querying it
        dbProvider.open()
        val db = dbProvider.get() as DownloadsDatabase
        val flow = db.downloadsDao().observeDownload(
            download.id
        )
        // Keeps emitting for as long as the DAO flow runs.
        p1.emitAll(flow)
    }
}
