package unnamed;

import org.jni_zero.GEN_JNI;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpTransceiver;

public abstract class BaseTrackTransceiver extends TransceiverBase {

    public final WebRtcConnection connection;
    public final String mid;
    public final MediaStreamTrack track;
    public final RtpTransceiver transceiver;
    public final MutableValueFlow enabled;

    public BaseTrackTransceiver(WebRtcConnection pc, MediaStreamTrack track,
                                RtpTransceiver transceiver) {
        // The track is null-checked before the super call so that a missing track fails at once.
        track.getClass();
        super();
        this.connection = pc;
        this.track = track;
        this.transceiver = transceiver;
        transceiver.a();
        // The mid is read through JNI and must not be null.
        String mid = (String) GEN_JNI.org_webrtc_RtpTransceiver_getMid(transceiver.a);
        mid.getClass();
        this.mid = mid;
        track.a();
        // The flow starts from the native track's current enabled state.
        Boolean enabled = Boolean.valueOf(
                GEN_JNI.org_webrtc_MediaStreamTrack_getEnabled(track.a));
        this.enabled = StateFlows.create(enabled);
    }

    @Override
    public void disable() {
        this.track.d(false);
        Boolean disabled = Boolean.FALSE;
        // The flow is updated after the native track is turned off, so observers never see false
        // while the track is still on.
        this.enabled.updateState(null, disabled);
    }
}
