/*
 * Maps a subscriber count to sharing commands. A positive count emits START at once. Zero waits
 * the stop timeout, emits STOP and waits if the replay expiration is positive, and then resets the
 * replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class SubscriptionDelayRunner(
    private val policy: WhileSubscribedPolicy,
) {
    suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        val replayExpiration: Long = policy.replayExpirationMillis
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(policy.stopTimeoutMillis)
        if (replayExpiration > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
