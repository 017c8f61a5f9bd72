package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass

/**
 * Utility class for json serialization.
 */
@JsonClass(generateAdapter = true)
data class JsonFriendRequest(
    val requestId: Long = 0L,
    val incoming: Boolean,
    val user: User,
    val timestamp: Long,
    val message: String?
) {

}
