/*
 * Wire shape of a chat message, decoded by a Moshi-generated adapter. deleted, parentId,
 * attachments and extras take defaults when absent, and toMessage builds the domain Message for a
 * given viewing user.
 */
package com.garvivel.messenger.model.messages

import domain.Message
import java.util.UUID
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsonMessage(
    val id: Long,
    val sender: UUID?,
    val text: String?,
    val kind: String?,
    val status: String?,
    val sentAt: Long?,
    val sequence: Long,
    val readAt: Long?,
    val deliveredAt: Long?,
    val updatedAt: Long?,
    val revision: Int,
    val edited: Boolean,
    val deleted: Boolean = false,
    val parentId: String? = null,
    val attachments: List<JsonAttachment>? = null,
    val extras: Map<String, Any?>? = null,
) {

    /**
     * Arguments go to Message by position, so their order must follow its constructor. self ==
     * sender is false whenever sender is null.
     */
    fun toMessage(self: UUID) =
        Message(
            id,
            sender,
            text,
            kind,
            status,
            sentAt,
            sequence,
            readAt,
            deliveredAt,
            updatedAt,
            revision,
            edited,
            deleted,
            parentId,
            self == sender,
            false,
        )
}
