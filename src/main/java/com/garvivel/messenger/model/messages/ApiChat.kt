package com.garvivel.messenger.model.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * A chat as the server sends it (ApiChatJsonAdapter): its id, name (null for a chat without one),
 * unread count, admin (null when none), the five flags, its members and its last message. id,
 * messages_unread and the flags are required; users and last_message may be left out, then the
 * chat has no members listed and no last message. The fields are read by the adapter directly.
 */
@JsonClass(generateAdapter = true)
internal class ApiChat(
    @JvmField @Json(name = "id") val id: Long,
    @JvmField @Json(name = "name") val name: String?,
    @JvmField @Json(name = "messages_unread") val unread: Int,
    @JvmField @Json(name = "admin") val admin: UUID?,
    @JvmField @Json(name = "muted") val isMuted: Boolean,
    @JvmField @Json(name = "private") val isPrivate: Boolean,
    @JvmField @Json(name = "archived") val isArchived: Boolean,
    @JvmField @Json(name = "active") val isActive: Boolean,
    @JvmField @Json(name = "readonly") val isReadOnly: Boolean,
    @JvmField @Json(name = "users") val users: List<ApiChatUser>? = emptyList(),
    @JvmField @Json(name = "last_message") val lastMessage: JsonMessage? = null,
)
