package unnamed

import android.os.Bundle
import com.garvivel.messenger.bots.Bot

/**
 * The fragment results a screen hands on, told apart by kind:
 * 8 (BotChoicesFragment, the "animation" result of the animation picker the bot chat opens,
 *   DispatchAction kind 15): the animation picked, by name under "slug" (AnimationSelectionListener's
 *   form), goes to the chat's built-in bot when that bot waits for an animation (BotManager.lock,
 *   e.g. Lucy waiting for a Pie, ScreenContentLambda kind 24); the waiting flow (AnimationWaitLambda)
 *   checks it against the animations it waits for. A name no animation has, a server bot's chat or a
 *   bot that waits for nothing drops it with a log line.
 */
class ResultHandler(private val kind: Int, private val target: Any) : ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            8 -> {
                val fragment = target as BotChoicesFragment
                val slug = (result as Bundle).getString("slug") ?: return
                val animation = BotAnimation.entries.firstOrNull { it.name == slug }
                val messages = fragment.getMessagesViewModel()
                val bot = SerializationUtilsKt.toSmallNegativeInt(messages.chatIdValue)?.let { Bot.fromId(it) }
                val wait = bot?.let { messages.botsRepository.lock[it] }
                if (animation == null || wait == null) {
                    if (LogUtils.isLoggable(4, "bots.manager")) {
                        LogUtils.println(4, "bots.manager", "[$bot] no wait for animation $slug -> dropping", null)
                    }
                    return
                }
                wait.signal.trySend(animation)
            }
            else -> throw IllegalStateException("ResultHandler kind $kind")
        }
    }
}
