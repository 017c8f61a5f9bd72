/*
 * Holds one friend request parsed by Moshi; id becomes 0 when its key is absent.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiFriendRequest(
    val id: Long = 0,
    val incoming: Boolean,
    val user: User,
    val timestamp: Long,
    val message: String?,
)
