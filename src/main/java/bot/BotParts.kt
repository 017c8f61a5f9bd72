package bot

import android.util.Log
import com.garvivel.messenger.bots.Bot
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.BotManager

/** The built-in bots as the invite screen knows them: BOT_ID, the Garvivel ID that adds the bot Tom. */
object Bots {
    /** Chosen: the bot Lucy invites the user to add ("lucy_invite_tom"), by its name. */
    @JvmField
    val BOT_ID: String = Bot.Tom.name.lowercase()
}

/** Adds the bot by its ID (the invite screen): the bot manager's friend request to Tom. */
class BotInviteTask(private val botManager: BotManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        botManager.sendFriendRequest(Bot.Tom)
    }
}

/** The bots' log ("bots.manager"), printf-style. */
class BotLog private constructor() {
    fun debug(format: String, vararg args: Any?) {
        Log.d("bots.manager", String.format(format, *args))
    }

    companion object {
        private val instance = BotLog()

        @JvmStatic
        fun get(): BotLog = instance
    }
}

/** The pair of the two values combine gives it (kind 2: the invite state and the help's visibility). */
class PairLambda(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = first to second
}
