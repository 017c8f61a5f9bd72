package unnamed

/**
 * The P2P calls' connection of a call context: its publisher, which for a P2P call is always the
 * WebRtcConnection that PeerConnectionBundle.connect made (VoipSessionController names it
 * session.connection).
 */
val CallContext.connection: WebRtcConnection
    get() = publisher as WebRtcConnection
