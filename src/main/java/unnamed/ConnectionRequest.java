/*
 * Chooses the transceiver direction from bit 1 of flags: 3 gives SEND_RECV and 2 gives SEND_ONLY.
 */
package unnamed;

import org.webrtc.RtpTransceiver;

public final class ConnectionRequest extends BaseTransceiverInit {
    public ConnectionRequest(int flags) {
        super((flags & 1) != 0 ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : RtpTransceiver.RtpTransceiverDirection.SEND_ONLY);
    }
}
