package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass
import domain.Chat
import java.util.UUID

/**
 * Utility class for json serialization.
 */
@JsonClass(generateAdapter = true)
open class JsonChat(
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
    val members: @JvmSuppressWildcards List<User>? = null
) : Chat(id, title, type, unreadCount, uuid, isMuted, isPinned, isArchived, isHidden, isFavorite)
