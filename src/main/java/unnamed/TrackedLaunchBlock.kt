/*
 * Runs a block on a CachedFile. It stores the owner channel's result in counter, stops if the
 * receiver is closed, runs LaunchBlock in the receiver's context, and can optionally emit a
 * SyncResult2.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.Unit

internal class TrackedLaunchBlock(private val counter: BlurRadiusHolder, private val owner: PeerManager,private val payload: Any?, private val notify: Boolean):
    suspend (CachedFile) -> Unit {

    override suspend fun invoke(receiver: CachedFile) {
        receiver.apply {
            counter.value = owner.channel.sendMessage()
            // The check throws IllegalStateException after counter has already been updated.
            check(!closed.get()) { "This scope has already been closed." }
            withContext(context, LaunchBlock(this, payload))
            // A null payload is reported with hash 0.
            if (notify) owner.events.send(SyncResult2(payload, payload?.hashCode() ?: 0, counter.value))
        }
    }
}
