/*
 * Loads the conversation's pending attachments in a database transaction, waiting first if the
 * database is not yet ready, then uploads them one at a time in list order and collects each
 * returned upload id. A null upload id ends the run at once with UploadFailure, leaving later
 * attachments untouched. An attachment whose upload throws anything but cancellation is deleted,
 * and the loop moves on. After the loop, the ids of the attachments that uploaded are returned in
 * UploadSuccess.
 */
package unnamed

import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import unnamed.RoomQueryTask as LongLambda

class AttachmentUploadJob(private val repository: AttachmentRepository,private val conversationId: Long,
) {
    suspend fun run(): Any {
        val ids = mutableListOf<String>()

        val db = repository.database
        // The wait happens only while the database is not ready, so get below always runs on a
        // ready database.
        if (!db.isReady) {
            db.awaitReady()
        }
        val dao = (db.get() as PendingAttachmentDatabase).pendingAttachmentDao()
        @Suppress("UNCHECKED_CAST")
        val attachments = RoomTransactor.runInTransaction(dao.database, true, false, LongLambda(conversationId, 16)) as List<PendingAttachment>

        for (attachment in attachments) {
            try {
                if (LogUtils.isLoggable(4, "messages.compose.attachments")) {
                    LogUtils.log(4, "messages.compose.attachments", "[${attachment.uuid}] uploading attachment: ${attachment.id}", null)
                }
                // Returning here discards the ids gathered so far, and this attachment is not
                // deleted, unlike the throwing case below.
                val id = repository.uploadFile(attachment) ?: return UploadFailure
                if (LogUtils.isLoggable(4, "messages.compose.attachments")) {
                    LogUtils.log(4, "messages.compose.attachments", "[${attachment.uuid}] attachment upload done: ${attachment.id} (upload id: $id)", null)
                }
                ids += id
            } catch (e: Throwable) {
                // Cancellation is rethrown without being logged or reported, and the attachment
                // is kept.
                if (e is CancellationException) throw e
                if (e !is CancellationException) {
                    if (LogUtils.isLoggable(6, "messages.compose.attachments")) {
                        LogUtils.log(6, "messages.compose.attachments", "attachement upload fatal error -> dropping attachment", e)
                    }
                    // Connect, unknown-host, timeout and unresolved-address failures are only
                    // logged, while any other error also goes to the shared logger's error and
                    // report. For example, with two attachments, the first throwing
                    // SocketTimeoutException is deleted without a report, and the second returning
                    // "a" gives UploadSuccess(["a"]).
                    if (e !is ConnectException && e !is UnknownHostException &&
                        e !is SocketTimeoutException && e !is UnresolvedAddressException) {
                        ClientCache.factory.logger().error(
                            "[messages.compose.attachments] attachement upload fatal error -> dropping attachment")
                        ClientCache.factory.logger().report(e)
                    }
                }
                // just drop the attachment if we fail here.
                repository.deleteAttachment(attachment.id)
            }
        }
        // Deleted attachments contribute no id, so the list can be shorter than the attachments
        // loaded.
        return UploadSuccess(ids)
    }
}
