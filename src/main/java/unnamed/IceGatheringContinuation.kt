/*
 * When gatheringState is COMPLETE, optionally logs and then queues a MultiBranchCallback on the
 * connection's task queue under the "webrtc-trickle-complete" key. A null state or any other state
 * does nothing, so gatheringState must be set before invokeSuspend.
 */
package unnamed

import org.webrtc.PeerConnection

class IceGatheringContinuation(
    val connection: PeerConnectionHolder,
    val sessionId: String,
) {
    var gatheringState: PeerConnection.IceGatheringState? = null


    suspend fun invokeSuspend() {
        val state = gatheringState

        if (state === PeerConnection.IceGatheringState.COMPLETE) {
            val flags = CallNotifications.DEFAULT_FLAGS
            val tag = "VoIP"
            // The loggability check comes first, so the message is built only when level 4 is
            // enabled for the tag.
            val loggable = LogUtils.isLoggable(4, tag)

            if (loggable) {
                val message = ItemFactory.concat("[local:", sessionId, "] ice gathering completed")
                LogUtils.println(4, "VoIP", message, null)
            }
            val queue = connection.taskQueue
            val callback = MultiBranchCallback(14, connection, sessionId)
            queue.execute("webrtc-trickle-complete", callback)
        }
    }
}
