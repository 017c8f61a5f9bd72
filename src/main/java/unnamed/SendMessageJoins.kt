package unnamed

import androidx.room.withTransaction

/*
 * The names the message send worker (SendMessageWorker) uses for the send call's result
 * (NetworkClient.sendMessage, an EndpointResult) and for the pending message.
 */

/** The message was sent: the server's answer carries the stored message (ApiMessage). */
typealias ApiResponseOk = EndpointSuccess

/** The send failed; isPermanent tells whether sending again can help. */
typealias ApiResponseError = ApiError

/** The server took the call but answered with no message. */
typealias ApiResponseRejected = EmptyResult

/**
 * The event the message is sent with (NetworkClient.sendMessage writes it as the body's "event",
 * beside "text").
 */
val ChatMessage.target: String?
    get() = event

/**
 * Runs [block] inside one write transaction of the database, opening it first if needed (the send
 * worker imports it as transaction; that name is DbOpener.transaction's in this package).
 */
suspend fun <R> DatabaseHolder.inTransaction(block: suspend () -> R): R {
    if (!isOpen) {
        open()
    }
    return db.withTransaction(block)
}

/**
 * Uploads every attachment of message [messageId] (AttachmentRepository.uploadFile, one after
 * another): a TaskSuccess with their upload ids in order, which the send call takes as the
 * message's attachment ids, or a TaskRetry when one of them has to be sent again later. A fatal
 * upload error throws.
 */
suspend fun AttachmentRepository.uploadFile(messageId: Long): WorkOutcome {
    val dao = database.ensureOpen().pendingAttachmentDao()
    val uploadIds = ArrayList<String>()
    for (attachment in dao.findByMessage(messageId)) {
        val uploadId = uploadFile(attachment) ?: return WorkOutcome.Retry
        uploadIds.add(uploadId)
    }
    return WorkOutcome.Success(uploadIds)
}

/** Drops the attachments of message [messageId]: their rows and their local files. */
suspend fun AttachmentRepository.clean(messageId: Long) {
    val dao = database.ensureOpen().pendingAttachmentDao()
    for (attachment in dao.findByMessage(messageId)) {
        dao.delete(attachment.id)
        AttachmentRepository.deleteAttachmentFiles(attachment)
    }
}
