package unnamed

/**
 * The state of one call peer, as a VoIPPeer entry (ListItem.peerState) carries it. A P2P call's
 * peer (VoipPeerTracker) starts in [DEFAULT], then is connecting, connected, and finally left.
 * VoipSessionController names this type CallMode.
 */
abstract class ItemPayload {
    companion object {
        /** The state a P2P peer starts in, before its connection is set up. */
        @JvmField
        val DEFAULT: ItemPayload = PeerWaiting
    }
}

/** The peer was called (or is calling) and no connection is being set up yet. */
object PeerWaiting : ItemPayload() {
    override fun toString(): String = "Waiting"
}

/** The peer's connection is being set up. */
object PeerConnecting : ItemPayload() {
    override fun toString(): String = "Connecting"
}

/** The peer is connected; [remote] is what the connection tells of the remote side. */
class PeerConnected(@JvmField val remote: Any?) : ItemPayload() {
    override fun toString(): String = "Connected($remote)"
}

/** The peer left the call; [details] tell why, when known. */
class PeerLeft(@JvmField val details: CallEndInfo?) : ItemPayload() {
    override fun toString(): String = "Left($details)"
}
