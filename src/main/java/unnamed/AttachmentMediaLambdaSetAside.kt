package unnamed

import android.net.Uri
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * AttachmentMediaLambda's kinds 0 and 1, set aside: this file stays out of the build (not in
 * build/sources.txt). Their branches of invoke and their bodies are moved here unchanged, as
 * functions taking AttachmentMediaLambda as receiver; AttachmentMediaLambda throws
 * IllegalStateException for these kinds. Nothing creates kind 0 or 1 (no file builds an
 * AttachmentMediaLambda other than CoroutineTask kind 7, which builds kind 2), and each needs more
 * than small mends: 0 the pending-attachment dao's findByKey/finish and the row's kind, an
 * AttachmentRecord of that shape; 1 ApiResponseHolder.api and ApiMessage(response, id).
 */

// The branches of invoke:
//            0 -> collectAttachments(receiver as PendingAttachmentDatabase)
//            1 -> publishMessage()

@OptIn(ExperimentalUuidApi::class)
    internal suspend fun AttachmentMediaLambda.collectAttachments(database: PendingAttachmentDatabase) {
        val sendingKey = firstArg as Uuid
        val attachments = secondArg as ItemList<Any?>
        val rows = database.getPendingAttachmentDao().findByKey(sendingKey)
        for (row in rows) {
            // Rows with status -1 are deleted from the store and never become attachments.
            if (row.status == -1) {
                database.getPendingAttachmentDao().delete(row.id)
                continue
            }
            // Rows without a file are skipped but stay in the store.
            val file = row.file ?: continue
            // The negated monotonic clock gives each record a negative identity.
            val identifier = -System.nanoTime()
            val contentUri = Uri.fromFile(file).toString()
            val fileName = file.name
            val displayName = row.displayName ?: ""
            attachments.add(
                AttachmentRecord(
                    identity = identifier,
                    contentUri = contentUri,
                    fileName = fileName,
                    size = row.size,
                    displayName = displayName,
                    note = row.kind,
                )
            )
        }
        // Runs once after the loop with elapsed and the key, even when no rows matched.
        database.getPendingAttachmentDao().finish(elapsed, sendingKey)
    }

    internal suspend fun AttachmentMediaLambda.publishMessage() {
        val stream = scope as MutableStateFlow<Any?>
        val response = (secondArg as ApiResponseHolder).api.fetch(elapsed)
        val message = ApiMessage(response, firstArg as Long?)
        stream.value = message
    }

