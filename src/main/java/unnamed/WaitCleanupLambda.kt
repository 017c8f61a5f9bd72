package unnamed

import com.garvivel.messenger.bots.Bot
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onCompletion action of a bot's animation wait (ScreenContentLambda kind 24): when the wait's
 * flow ends (the animation came, or the event was cancelled) the wait leaves BotManager.lock,
 * unless a newer wait has already taken the bot's place, and its signal is closed.
 */
class WaitCleanupLambda(
    private val manager: BotManager,
    private val bot: Bot,
    private val wait: AnimationWait,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<FlowCollector<Any?>, Throwable?, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, cause: Throwable?, continuation: Continuation<Unit>): Any? {
        manager.lock.remove(bot, wait)
        wait.signal.close(null)
        return Unit
    }
}
