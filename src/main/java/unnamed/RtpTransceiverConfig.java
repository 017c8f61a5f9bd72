/*
 * Wraps a transceiver direction for BaseTransceiverInit together with VideoFormat parameters, with
 * active always false.
 */
package unnamed;

import org.webrtc.RtpTransceiver;

public final class RtpTransceiverConfig extends BaseTransceiverInit {
    public final VideoFormat transceiverParams;
    public final boolean active;

    public RtpTransceiverConfig(RtpTransceiver.RtpTransceiverDirection direction, VideoFormat params, int flags  ) {
        // When bit 0 of flags is set, for example flags 1, SEND_RECV replaces the given direction.
        super((flags & 1) != 0 ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : direction);
        this.active = false;
        this.transceiverParams = params;
    }
}
