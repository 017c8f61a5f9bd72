/*
 * Pairs a WebRTC audio track and source with the AudioDeviceModule behind them, passing false to
 * the base constructor.
 */
package unnamed;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.audio.AudioDeviceModule;

public final class AudioTrackWithDeviceModule extends ChatRepository {
    public final AudioDeviceModule audioDeviceModule;

    public AudioTrackWithDeviceModule(WebRtcConnection webRtcConnection, AudioTrack audioTrack, AudioSource audioSource, AudioDeviceModule audioDeviceModule) {
        super(webRtcConnection, audioTrack, audioSource, false);
        this.audioDeviceModule = audioDeviceModule;
    }

    /**
     * Overridden as a no-op, so calls made through the base type cannot change this track's
     * enabled state.
     */
    @Override // unnamed.ChatRepository
    public final void setEnabled(boolean z) {
        // No-op.
    }
}
