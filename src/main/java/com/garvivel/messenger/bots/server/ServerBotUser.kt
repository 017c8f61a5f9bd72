/*
 * Moshi-serialized bot user with identity, display names, gender and raw xavatar bytes; active
 * defaults to false and trusted to null.
 */
package com.garvivel.messenger.bots.server

import com.squareup.moshi.JsonClass
import java.util.UUID
import unnamed.Gender

@JsonClass(generateAdapter = true)
class ServerBotUser(
        val uuid: UUID,
        val username: String,
        val screenName: String,
        val gender: Gender,
        val xavatar: ByteArray,
        val active: Boolean = false,
        val trusted: Boolean? = null,
)
