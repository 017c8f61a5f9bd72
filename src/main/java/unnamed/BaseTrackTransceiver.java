/*
 * Wraps one WebRTC media track together with its transceiver and connection, and mirrors the
 * track's enabled flag in a state flow that callers can observe; disable turns the track off and
 * then updates that flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpTransceiver;

public abstract class BaseTrackTransceiver extends TransceiverBase {

    public final WebRtcConnection connection;
    public final String mid;
    public final MediaStreamTrack track;
    public final RtpTransceiver transceiver;
    public final MutableStateFlow enabled;

    public BaseTrackTransceiver(WebRtcConnection pc, MediaStreamTrack track,
                                RtpTransceiver transceiver) {
        super();
        // The track is null-checked first so that a missing track fails at once.
        track.getClass();
        this.connection = pc;
        this.track = track;
        this.transceiver = transceiver;
        // If getMid() returns null, the null check below throws and construction fails.
        String mid = transceiver.getMid();
        mid.getClass();
        this.mid = mid;
        Boolean enabled = Boolean.valueOf(
                track.enabled());
        this.enabled = StateFlows.create(enabled);
    }

    @Override
    public MutableStateFlow<Boolean> getEnabledState() {
        return this.enabled;
    }

    @Override
    public void disable() {
        // The track is switched off before the flow changes, so observers never see false while
        // the track is still enabled.
        this.track.setEnabled(false);
        Boolean disabled = Boolean.FALSE;
        this.enabled.setValue(disabled);
    }
}
