/*
 * Copies a video from a readable source into an output stream in 131072-byte chunks. It checks for
 * cancellation before each read. When the total size is known, it logs progress and publishes it
 * as work data on the downloader. Read failures are rethrown as DownloadIoException, and the sink
 * is flushed after end of stream.
 */
package unnamed

import androidx.work.workDataOf
import com.garvivel.messenger.attachments.downloads.VideoDownloader
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class VideoCopyJob(
    private val source: ReadableDataSource,
    private val sink: OutputStream,
    private val totalSize: Long,
    private val downloader: VideoDownloader
) {
    suspend operator fun invoke() {
        var totalBytes = 0L
        var read = 0
        // 131072 is above 8192, so the buffer is 131072 bytes.
        val buffer = ByteArray(131072.coerceAtLeast(8192))
        while (read != -1) {
            val jobCtx = currentCoroutineContext()
            // A cancelled job throws here and skips the flush.
            jobCtx.ensureActive()
            try {
                read = source.read(buffer, 0, buffer.size)
            } catch (e: IOException) {
                throw DownloadIoException(e)
            }
            if (read != -1) {
                sink.write(buffer, 0, read)
                totalBytes += read
                // A totalSize of 0 or below skips all progress reporting.
                if (this.totalSize > 0L) {
                    // For example, 65536 bytes of 131072 gives 0.5. The clamp keeps the value at
                    // 1.0 if more bytes arrive than totalSize.
                    val progress = totalBytes.toFloat() / this.totalSize.toFloat()
                    val clamped = if (progress > 1.0f) 1.0f else progress
                    if (LogUtils.isLoggable(3, "video.downloads")) {
                        LogUtils.println(
                            3,
                            "video.downloads",
                            "download progress: ${clamped * 100.0f}%",
                            null
                        )
                    }
                    val data = workDataOf("progress" to clamped)
                    downloader.setProgress(data)
                }
            }
        }
        sink.flush()
    }
}
