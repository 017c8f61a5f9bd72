@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase
import kotlin.uuid.ExperimentalUuidApi
import unnamed.RoomQueryTask as AttachmentQueryBlock
import unnamed.RoomTransactor as DbCalls

/**
 * Remove anexos órfãos pendentes: lista-os fora de uma transação e os apaga.
 *
 * Ao contrário de [cleanOrphans], registra no log cada anexo removido, quando o
 * nível de log permite, antes de apagá-lo.
 */
private suspend fun cleanOrphansWithLogging(db: PendingAttachmentDatabase, cutoff: Long) {
    val dao = db.getPendingAttachmentDao()
    // Only the listing is read-only; each delete below runs separately, so a failure midway leaves
    // earlier attachments already removed.
    for (attachment in DbCalls.perform(dao.database, true, false, AttachmentQueryBlock(cutoff, 19)) as List<*>) {
        attachment as PendingAttachment
        // Cleanup comes before the row delete, so a failed cleanup keeps the row for a later run.
        AttachmentRepository.deleteAttachmentFiles(attachment)
        if (AppLog.isLoggable(4, "messages.compose.attachments")) {
            AppLog.log(4, "messages.compose.attachments", "[${attachment.uuid}] Dropping orphan attachment ${attachment.uri}", null)
        }
        db.getPendingAttachmentDao().delete(attachment.id)
    }
}

/**
 * Remove anexos órfãos pendentes: lista-os fora de uma transação e os apaga.
 */
private suspend fun cleanOrphans(db: PendingAttachmentDatabase, cutoff: Long) {
    val dao = db.getPendingAttachmentDao()
    // Same flow as the logging variant, but nothing is logged.
    for (attachment in DbCalls.perform(dao.database, true, false, AttachmentQueryBlock(cutoff, 16)) as List<*>) {
        attachment as PendingAttachment
        AttachmentRepository.deleteAttachmentFiles(attachment)
        db.getPendingAttachmentDao().delete(attachment.id)
    }
}
