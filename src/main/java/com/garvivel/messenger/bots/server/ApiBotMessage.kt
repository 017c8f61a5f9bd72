/*
 * Moshi-serialized bot message keyed by messageId and the bot's UUID, with optional text, options,
 * attachments, reply target and markup. isPriority reads a null flag as false, so a message whose
 * priority is null but which has one attachment still yields true.
 */
package com.garvivel.messenger.bots.server

import com.garvivel.messenger.bots.server.ApiBotUserReply
import com.garvivel.messenger.model.messages.JsonAttachment as ApiBotAttachment
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class ApiBotMessage(
        val messageId: Long,
        val bot: UUID,
        val subject: String?,
        val body: String? = null,
        val options: List<String>? = null,
        val attachments: List<ApiBotAttachment>?,
        val priority: Boolean? = false,
        val sortOrder: Int? = 0,
        val replyToId: Long?,
        val markup: ApiBotUserReply? = null,
) {

    // A message with attachments counts as priority even without the flag.
    val isPriority: Boolean
        get() = priority == true || !attachments.isNullOrEmpty()
}
