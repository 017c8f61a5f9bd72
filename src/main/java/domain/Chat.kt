package domain

import java.util.UUID

/**
 * A chat as the server describes it; JsonChat adds its users. The fields carry the names that
 * JsonChatJsonAdapter reads and writes.
 */
open class Chat(
    @JvmField val id: Long,
    @JvmField val name: String?,
    @JvmField val messageCount: Int,
    @JvmField val unread: Int,
    @JvmField val admin: UUID?,
    @JvmField val isMuted: Boolean,
    @JvmField val isPrivate: Boolean,
    @JvmField val isArchived: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val isReadOnly: Boolean,
)
