/*
 * Broadcast receiver that adjusts a held call sound when the ringer mode changes. One constructor
 * stores a RingbackPlayer with playerKind 0, the other a RingtonePlayer with playerKind 1, and
 * every method switches on playerKind and casts player to match. Silent mode (0) stops audio and
 * vibration, and vibrate mode (1) stops audio and then starts vibration. Normal mode (2) restarts
 * audio and then starts or stops vibration according to vibrateEnabled. For ringback, the
 * vibration calls only log, and player errors are logged rather than thrown.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Vibrator;

public final class RingerModeReceiver extends BroadcastReceiver {
    // RingbackPlayer when playerKind is 0, RingtonePlayer otherwise
    public Object player;
    public final Context context;
    /**
     * 0 selects the ringback cases; any other value, 1 from the ringtone constructor, selects the
     * ringtone cases.
     */
    public int playerKind;
    /**
     * Read only in normal mode, and the ringback constructor always passes false.
     */
    public final boolean vibrateEnabled;

    public RingerModeReceiver(boolean z, RingtonePlayer ringtonePlayer, Context context) {
        // Chains to the base constructor first, so context and vibrateEnabled are set before the
        // kind and the player.
        this(context, z);
        this.playerKind = 1;
        this.player = ringtonePlayer;
    }

    /**
     * For ringback this only logs. For a ringtone it asks audioRouter to vibrate with
     * ComposeTabs.animationDurations.
     */
    public final void startVibration() {
        int i = this.playerKind;
        Object obj = this.player;
        switch (i) {
            case 0:
                // The priority 4 check avoids building the log line when the tag is not loggable.
                if (LogUtils.isLoggable(4, "voip.ringback")) {
                    LogUtils.println(4, "voip.ringback", "  start vibration", null);
                }
                return;
            default:
                RingtonePlayer ringtonePlayer = (RingtonePlayer) obj;
                if (LogUtils.isLoggable(4, "voip.ringtone")) {
                    LogUtils.println(4, "voip.ringtone", "start vibration", null);
                }
                ringtonePlayer.audioRouter.vibrate(ComposeTabs.animationDurations);
                return;
        }
    }

    /**
     * Pauses the ringback MediaPlayer or stops the ringtone, whichever is held. Failures are logged and
     * swallowed so that a ringer-mode broadcast never throws.
     */
    public final void stopAudio() {
        int i = this.playerKind;
        Object obj = this.player;
        switch (i) {
            case 0:
                RingbackPlayer ringbackPlayer = (RingbackPlayer) obj;
                try {
                    if (LogUtils.isLoggable(4, "voip.ringback")) {
                        LogUtils.println(4, "voip.ringback", "  stop audio", null);
                    }
                    StatefulValue statefulValue = ringbackPlayer.mediaPlayer;
                    // Pausing rather than releasing keeps the player, so normal mode can resume it
                    // with start.
                    if (statefulValue != null && statefulValue.isSet()) {
                        StatefulValue statefulValue2 = ringbackPlayer.mediaPlayer;
                        MediaPlayer mediaPlayer = null;
                        if (statefulValue2 != null) {
                            mediaPlayer = (MediaPlayer) statefulValue2.getValue();
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                        }
                    }
                    return;
                } catch (Throwable e) {
                    Log2.d("voip.ringback", e);
                    return;
                }
            default:
                RingtonePlayer ringtonePlayer = (RingtonePlayer) obj;
                try {
                    // The wrapper must be set and the ringtone must be playing before stop is
                    // called; the value is read again before use.
                    StatefulValue statefulValue3 = ringtonePlayer.ringtoneJob;
                    if (statefulValue3 != null && statefulValue3.isSet()) {
                        StatefulValue statefulValue4 = ringtonePlayer.ringtoneJob;
                        Ringtone ringtone = null;
                        if (statefulValue4 != null) {
                            ringtone = (Ringtone) statefulValue4.getValue();
                        }
                        if (ringtone != null && ringtone.isPlaying()) {
                            if (LogUtils.isLoggable(4, "voip.ringtone")) {
                                LogUtils.println(4, "voip.ringtone", "stopping audio ringtone", null);
                            }
                            StatefulValue statefulValue5 = ringtonePlayer.ringtoneJob;
                            Ringtone ringtone2 = null;
                            if (statefulValue5 != null) {
                                ringtone2 = (Ringtone) statefulValue5.getValue();
                            }
                            if (ringtone2 != null) {
                                ringtone2.stop();
                            }
                        }
                    }
                    return;
                } catch (Throwable e2) {
                    Log2.d("voip.ringtone", e2);
                    return;
                }
        }
    }

    /**
     * For ringback this only logs. For a ringtone it cancels the system Vibrator only when the
     * helper's vibrating flag is set.
     */
    public final void stopVibration() {
        int i = this.playerKind;
        Object obj = this.player;
        VibratorHelper vibratorHelper;
        switch (i) {
            case 0:
                if (LogUtils.isLoggable(4, "voip.ringback")) {
                    LogUtils.println(4, "voip.ringback", "  stop vibration", null);
                }
                return;
            default:
                RingtonePlayer ringtonePlayer = (RingtonePlayer) obj;
                if (LogUtils.isLoggable(4, "voip.ringtone")) {
                    LogUtils.println(4, "voip.ringtone", "stop vibration", null);
                }
                vibratorHelper = ringtonePlayer.audioRouter;
                if (vibratorHelper.vibrating) {
                    try {
                        // getSystemService may return null, in which case there is nothing to
                        // cancel.
                        Vibrator vibrator = vibratorHelper.context.getSystemService(Vibrator.class);
                        if (vibrator != null) {
                            vibrator.cancel();
                        }
                    } catch (Throwable e) {
                        Log2.d("vibrator", e);
                    }
                    // Cleared even when cancel threw, so a repeated stop skips the cancel.
                    vibratorHelper.vibrating = false;
                }
                return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored.
        if (Objects3.areEqual(intent.getAction(), "android.media.RINGER_MODE_CHANGED")) {
            // A missing extra yields -1, which the check below ignores.
            int intExtra = intent.getIntExtra("android.media.EXTRA_RINGER_MODE", -1);
            if (intExtra >= 0) {
                if (LogUtils.isLoggable(4, "AudioModeObserver")) {
                    LogUtils.println(4, "AudioModeObserver", "did change ringer mode to: " + intExtra, null);
                }
                // Mode 0 skips ahead to the stop calls at the end.
                if (intExtra != 0) {
                    // Vibrate mode: audio stops before vibration starts.
                    if (intExtra == 1) {
                        stopAudio();
                        startVibration();
                        return;
                    } else if (intExtra == 2) {
                        int i2 = this.playerKind;
                        Object obj = this.player;
                        switch (i2) {
                            case 0:
                                RingbackPlayer ringbackPlayer = (RingbackPlayer) obj;
                                try {
                                    if (LogUtils.isLoggable(4, "voip.ringback")) {
                                        LogUtils.println(4, "voip.ringback", "  start audio", null);
                                    }
                                    StatefulValue statefulValue = ringbackPlayer.mediaPlayer;
                                    if (statefulValue != null) {
                                        MediaPlayer mediaPlayer = (MediaPlayer) statefulValue.getValue();
                                        // Calling start on a paused MediaPlayer resumes it from
                                        // where it stopped.
                                        if (mediaPlayer != null) {
                                            mediaPlayer.start();
                                        }
                                    }
                                } catch (Throwable e) {
                                    Log2.d("voip.ringback", e);
                                }
                                break;
                            default:
                                RingtonePlayer ringtonePlayer = (RingtonePlayer) obj;
                                try {
                                    StatefulValue statefulValue2 = ringtonePlayer.ringtoneJob;
                                    if (statefulValue2 != null) {
                                        Ringtone ringtone = (Ringtone) statefulValue2.getValue();
                                        // play is called only if the ringtone is not already
                                        // playing, so an active ringtone is not restarted.
                                        if (ringtone != null && !ringtone.isPlaying()) {
                                            if (LogUtils.isLoggable(4, "voip.ringtone")) {
                                                LogUtils.println(4, "voip.ringtone", "starting audio ringtone", null);
                                            }
                                            StatefulValue statefulValue3 = ringtonePlayer.ringtoneJob;
                                            if (statefulValue3 != null) {
                                                Ringtone ringtone2 = (Ringtone) statefulValue3.getValue();
                                                if (ringtone2 != null) {
                                                    ringtone2.play();
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable e2) {
                                    Log2.d("voip.ringtone", e2);
                                }
                                break;
                        }

                        // Runs after audio resumes. For ringback, vibrateEnabled is false, so this
                        // calls stopVibration, which only logs.
                        if (this.vibrateEnabled) {
                            startVibration();
                        } else {
                            stopVibration();
                        }
                        return;
                    } else {
                        // Any other mode value leaves playback unchanged.
                        return;
                    }
                }
                // Silent mode: stops both sound and vibration.
                stopAudio();
                stopVibration();
            }
        }

    }

    /**
     * Sets only context and vibrateEnabled; playerKind stays 0 and player stays null unless a
     * chaining constructor assigns them.
     */
    public RingerModeReceiver(Context context, boolean z) {
        this.context = context;
        this.vibrateEnabled = z;
    }

    /**
     * Ringback variant, with vibration always disabled.
     */
    public RingerModeReceiver(RingbackPlayer ringbackPlayer, Context context) {
        this(context, false);
        this.playerKind = 0;
        this.player = ringbackPlayer;
    }
}
