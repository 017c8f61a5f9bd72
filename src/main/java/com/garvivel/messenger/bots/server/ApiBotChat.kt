/*
 * Moshi-serialized bot chat holding its bot UUIDs and messages; archived defaults to false,
 * lastMessageId to 0, and both dates to null when absent.
 */
package com.garvivel.messenger.bots.server

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
class ApiBotChat(
        val chatId: Long,
        val name: String?,
        val bots: List<UUID>,
        val messages: List<ApiBotMessage>,
        val archived: Boolean = false,
        val lastMessageId: Long? = 0L,
        val startDate: LocalDate? = null,
        val endDate: LocalDate? = null,
)
