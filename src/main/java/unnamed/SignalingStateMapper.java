package unnamed;

import org.webrtc.PeerConnection;

/**
 * The case numbers WebRtcConnection.offerAnswer switches on, one per org.webrtc signaling state
 * (the compiler's when-mapping table): 1 to 3 for the states in which this side makes the offer,
 * 4 and 5 for those in which it answers a remote offer, and 0 (no case) for CLOSED.
 */
public final class SignalingStateMapper {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$SignalingState =
            new int[PeerConnection.SignalingState.values().length];

    static {
        $SwitchMap$org$webrtc$PeerConnection$SignalingState[PeerConnection.SignalingState.STABLE.ordinal()] = 1;
        $SwitchMap$org$webrtc$PeerConnection$SignalingState[PeerConnection.SignalingState.HAVE_LOCAL_OFFER.ordinal()] = 2;
        $SwitchMap$org$webrtc$PeerConnection$SignalingState[PeerConnection.SignalingState.HAVE_LOCAL_PRANSWER.ordinal()] = 3;
        $SwitchMap$org$webrtc$PeerConnection$SignalingState[PeerConnection.SignalingState.HAVE_REMOTE_OFFER.ordinal()] = 4;
        $SwitchMap$org$webrtc$PeerConnection$SignalingState[PeerConnection.SignalingState.HAVE_REMOTE_PRANSWER.ordinal()] = 5;
    }

    private SignalingStateMapper() {
    }
}
