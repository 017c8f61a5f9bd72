/*
 * Adds nothing to BaseTrackTransceiver; the constructor passes its three arguments straight
 * through.
 */
package unnamed;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpTransceiver;

public final class TrackTransceiver extends BaseTrackTransceiver {

	public TrackTransceiver(WebRtcConnection context, MediaStreamTrack track, RtpTransceiver transceiver) {
		super(context, track, transceiver);
	}
}
