package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The one peer of a P2P call (VoipSessionController's callState): its id, the VoIPPeer entry
 * (ListItem) the call's participant list shows at each stage, and the call clock, which starts
 * when the peer connects and stops when it leaves. VoipSessionController names it
 * CallStateHolder (another class of that name adapts a telecom connection).
 */
@OptIn(ExperimentalUuidApi::class)
class VoipPeerTracker(
    @JvmField val uuid: Uuid,
    private val initial: ItemPayload,
    private val blocked: Boolean,
) {
    @JvmField
    val timer = TickSource()

    val initialState: ListItem
        get() = ListItem(uuid, initial, blocked)

    fun connecting(): ListItem = ListItem(uuid, PeerConnecting, blocked)

    /** Starts the clock (once) and gives the connected entry. */
    fun connected(remote: Any?): ListItem {
        timer.start()
        return ListItem(uuid, PeerConnected(remote), blocked)
    }

    /** Freezes the clock (a clock that never started stays at 0) and gives the left entry. */
    fun ended(details: CallEndInfo?): ListItem {
        if (!timer.frozen) {
            timer.frozen = true
            if (timer.offset > 0L) timer.frozenAt = android.os.SystemClock.elapsedRealtime()
        }
        return ListItem(uuid, PeerLeft(details), blocked)
    }
}
