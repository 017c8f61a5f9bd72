package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Utility class for json serialization.
 */
@JsonClass(generateAdapter = true)
class JsonChatWithLastMessage(
    id: Long,
    title: String?,
    type: Int,
    unreadCount: Int = 0,
    uuid: UUID?,
    isMuted: Boolean,
    isPinned: Boolean,
    isArchived: Boolean,
    isHidden: Boolean,
    isFavorite: Boolean,
    members: @JvmSuppressWildcards List<User>? = null,
    val lastMessage: JsonMessage? = null
) : JsonChat(id, title, type, unreadCount, uuid, isMuted, isPinned, isArchived, isHidden, isFavorite, members)
