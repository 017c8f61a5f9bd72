package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * A line of a bot's conversation, as Bridge.enqueueRange registers it under its event id: the bot
 * says the string resource [text], then goes on at once with the event [next] (a chained response,
 * NamedCode). BotHandler.dispatch runs it with the context, the bot manager and the caller's
 * continuation; a line never suspends, so the continuation it is built with is not kept.
 */
class RangeRequest(
    private val text: Int,
    private val next: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(context: Any?, manager: Any?, continuation: Any?): Any? =
        NamedCode((context as Context).getString(text), next)
}
