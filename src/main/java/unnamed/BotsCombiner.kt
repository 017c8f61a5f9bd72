package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The combine transform of Lily's init event (SwitchedFunction kind 10). It gets the latest values
 * in the order of that event's flow array: the time Lily's conversation may start (epoch
 * milliseconds: 06:00 after the day setup was done, SuspendDispatcher kind 9), the app's
 * lifecycle state, and the server bots' users. Its result is the event that starts her
 * conversation, so it is always her first step (LilyBotTips.tipHomeId), given once the start time
 * has come: before then it waits for it. The other two values only make the transform run again
 * when they change.
 */
class BotsCombiner(
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (Array<Any?>) -> Any? {

    override suspend fun invoke(values: Array<Any?>): Any? {
        val startTime = (values[0] as Number).toLong()
        val wait = startTime - System.currentTimeMillis()
        if (wait > 0L) {
            delay(wait)
        }
        return LilyBotTips.tipHomeId
    }
}
