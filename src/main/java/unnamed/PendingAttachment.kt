@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.net.Uri
import java.io.File
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A row of table PendingAttachment (the attachments being sent, in attachments.db): the entity the
 * DAO's SQL reads and writes is [AttachmentRecord].
 */
typealias PendingAttachment = AttachmentRecord

/**
 * A new attachment of the message being written under [uuid] (the row's bundle): no id yet (the
 * insert picks it), dated now, pending (state 0), with no size, checksum, message or upload id.
 * [kind] goes to the fileDuration column.
 */
fun PendingAttachment(
    uuid: Uuid,
    uri: Uri,
    file: File? = null,
    name: String? = null,
    mimeType: String? = null,
    kind: Int = 0,
): PendingAttachment =
    AttachmentRecord(0L, uuid, uri, System.currentTimeMillis(), 0, file, name, mimeType, 0L, null, kind, 0L, null)
