package unnamed;

/**
 * A call's media connection as the calls hold it (CallContext.publisher, the controllers' and
 * sessions' constructor argument): WebRtcConnection, the wrapper over one org.webrtc
 * PeerConnection, is its implementation, and callers cast to it for the connection's members.
 */
public interface CallOptions {
}
