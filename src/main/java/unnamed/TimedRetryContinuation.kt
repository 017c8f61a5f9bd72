/*
 * Suspend block that calls MessageDao.retryTimed with the dao, position, timebase and state
 * captured at construction.
 */
package unnamed

import kotlin.Unit

class TimedRetryContinuation(
        private val player: MessageDao,
        private val position: Long,
        private val timebase: Long,
        private val playbackState: Int) : suspend () -> Unit {

    override suspend fun invoke() {
        MessageDao.retryTimed(player, position, timebase, playbackState)
    }
}
