package unnamed;

import org.webrtc.RtpTransceiver;

/**
 * Base of the transceiver requests of a WebRtcConnection: the direction the new transceiver is
 * created with.
 */
public abstract class BaseTransceiverInit {

    public final RtpTransceiver.RtpTransceiverDirection direction;

    protected BaseTransceiverInit(RtpTransceiver.RtpTransceiverDirection direction) {
        this.direction = direction;
    }
}
