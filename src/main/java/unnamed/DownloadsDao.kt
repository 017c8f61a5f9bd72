package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The downloads DAO of DownloadsDatabase; [DownloadSource] implements it over the Download table.
 */
interface DownloadsDao {
    /** The download row of an attachment, again each time the Download table changes. */
    fun observeDownload(downloadId: Long): Flow<DownloadEntry?>

    /** Records why the download failed and clears any saved media Uri. */
    suspend fun setError(downloadId: Long, value: String?)

    /** Records where the video was saved (a media store Uri); the count of rows changed. */
    suspend fun setMediaUri(downloadId: Long, uri: String): Int
}
