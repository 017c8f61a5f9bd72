/*
 * Reacts to audio focus changes only by logging them under the VoIP+Service tag: the three loss
 * codes are logged at level 5, a gain of 1 at level 4, and no playback state is changed.
 */
package unnamed;

import android.media.AudioManager;

import com.garvivel.messenger.voip.telecom.legacy.CallControlService;

public final class AudioFocusLogger implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
        VoipCallStarter2 voipCallStarter = CallControlService.sessionTracker;
        if (i == -3) {
            if (LogUtils.isLoggable(5, "VoIP+Service")) {
                LogUtils.log(5, "VoIP+Service", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK", (Throwable) null);
            }
        } else if (i == -2) {
            if (LogUtils.isLoggable(5, "VoIP+Service")) {
                LogUtils.log(5, "VoIP+Service", "AUDIOFOCUS_LOSS_TRANSIENT", (Throwable) null);
            }
        } else if (i == -1) {
            if (LogUtils.isLoggable(5, "VoIP+Service")) {
                LogUtils.log(5, "VoIP+Service", "AUDIOFOCUS_LOSS", (Throwable) null);
            }
        } else if (i != 1) {
            if (LogUtils.isLoggable(5, "VoIP+Service")) {
                LogUtils.log(5, "VoIP+Service", "unhandled audio focus: " + i, (Throwable) null);
            }
        } else if (LogUtils.isLoggable(4, "VoIP+Service")) {
            LogUtils.log(4, "VoIP+Service", "AUDIOFOCUS_GAIN", (Throwable) null);
        }
    }
}
