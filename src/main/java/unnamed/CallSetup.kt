package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * What a call is set up with and keeps for its whole life: the call's id, its room (null for an
 * outgoing one-to-one call, whose room is the session the server opens for it), the peer of a
 * one-to-one call (null for a group call), the title shown for it, whether it carries video and
 * whether it is a group (chat) call, and the conversation it was started from, if any.
 */
@OptIn(ExperimentalUuidApi::class)
data class CallSetup(
    @JvmField val id: Uuid,
    @JvmField val roomId: Uuid?,
    @JvmField val peerId: Uuid?,
    @JvmField val displayName: String,
    @JvmField val isVideoCall: Boolean,
    @JvmField val isChatCall: Boolean,
    @JvmField val conversationId: Long?,
) {
    /** The call's id, under the name the call classes log it by. */
    val callId: Uuid
        get() = id

    /** Whether the call carries video, under the name the call history reads it by. */
    val isVideo: Boolean
        get() = isVideoCall
}
