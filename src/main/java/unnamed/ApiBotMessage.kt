package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

/**
 * A server bot's message as the web service sends it (serial name
 * com.garvivel.messenger.bots.server.ApiBotMessage, elements id, bot, text, event, attachments,
 * replies, allow_free_reply, delay, date_read, user_reply): the bot that sends it, the choices
 * offered as replies, whether free text is allowed, the delay in minutes before it shows, when the
 * user read it and what the user replied. ServerBotRepository stores it as a ServerBotMessage.
 */
@OptIn(ExperimentalUuidApi::class)
class ApiBotMessage(
    val id: Long,
    val sender: Uuid,
    val text: String?,
    val event: String? = null,
    val attachments: List<ApiAttachment>? = null,
    val choices: List<ApiBotChoice>?,
    val allowUserInput: Boolean? = null,
    val delayMinutes: Int? = null,
    val dateRead: Long?,
    val userReply: UserReply? = null,
)

/** A reply the user can pick for a bot message; the user's pick names it by [id]. */
@Serializable
class ApiBotChoice(val id: Int, val text: String)

/** What the user answered to a bot message: a picked choice, free text, or nothing. */
sealed class UserReply

class ChoiceReply(val id: Int) : UserReply()

class TextReply(val text: String) : UserReply()

object NoReply : UserReply()
