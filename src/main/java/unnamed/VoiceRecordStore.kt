@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import java.io.File
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores a finished voice recording as its draft's attachment: AudioRecorderController.finishRecording
 * launches it with the record's uuid, which is the upload bundle the voice message is sent with. The
 * file goes in as "__voice__.m4a" (audio/x-m4a) with its duration in whole seconds (2999 ms is 2).
 * The body is VoiceUploadLambda's, which stands in DatabaseTaskLambda.kt: that file stays out (its
 * other lambdas need names no file holds). Its `repository.uploadFile` is the controller's
 * AttachmentRepository.attachFile; that reads the database, which Room refuses on the main thread
 * where the controller's scope runs, so it runs on the IO dispatcher.
 */
class DatabaseTaskLambda(
    @JvmField val channel: AudioRecorderController,
    @JvmField val chat: Uuid,
    @JvmField val file: File,
    @JvmField val duration: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            channel.session.attachFile(chat, file, "audio/x-m4a", "__voice__.m4a", (duration / 1000L).toInt())
        }
    }
}
