package domain

import java.util.UUID

/** A message as the app keeps it, built from its wire form by JsonMessage.toMessage. */
class Message(
    @JvmField val id: Long,
    @JvmField val sender: UUID?,
    @JvmField val text: String?,
    @JvmField val kind: String?,
    @JvmField val status: String?,
    @JvmField val sentAt: Long?,
    @JvmField val sequence: Long,
    @JvmField val readAt: Long?,
    @JvmField val deliveredAt: Long?,
    @JvmField val updatedAt: Long?,
    @JvmField val revision: Int,
    @JvmField val edited: Boolean,
    @JvmField val deleted: Boolean,
    @JvmField val parentId: String?,
    @JvmField val isOwn: Boolean,
    @JvmField val isLocal: Boolean,
)
