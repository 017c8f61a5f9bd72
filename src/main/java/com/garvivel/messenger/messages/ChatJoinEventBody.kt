/*
 * Moshi-serialized event body naming a joining user and an optional chat name.
 */
package com.garvivel.messenger.messages

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class ChatJoinEventBody(
    val user: UUID,
    val chatName: String? = null,
)
