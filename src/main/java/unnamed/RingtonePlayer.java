/*
 * Starts and stops call ringing. start marks the player as ringing, sets up a lazily created
 * ringtone and registers a RingerModeReceiver for ringer-mode changes. stop unregisters that
 * receiver, tells it to stop audio and vibration, and drops both references. The ringing flag
 * makes a repeated start or stop do nothing until the opposite call has run. createRingtone
 * returns a looping Ringtone for a URI, or null when the URI is null or any step fails.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import kotlin.LazyThreadSafetyMode;

public final class RingtonePlayer {

    public final Context context;
    public final VibratorHelper audioRouter;

    public StatefulValue ringtoneJob;
    public boolean ringing;
    public RingerModeReceiver audioModeObserver;

    public RingtonePlayer(final Context context) {
        this.context = context;
        audioRouter = new VibratorHelper(context);
    }

    public boolean isRinging() {
        return ringing;
    }

    public void start(final boolean speaker, final Uri ringtone) {
        if (!ringing) {
            ringing = true;
            // The ringtone is created only when the lazy value is first read.
            // LazyThreadSafetyMode.NONE does no locking, so the value must be read from one
            // thread.
            ringtoneJob = Lazies.lazy(LazyThreadSafetyMode.NONE, new RingtoneSupplier(5, ringtone, this));
            // The receiver keeps the speaker choice and the context it registers with.
            audioModeObserver = new RingerModeReceiver(speaker, this, context);
            if (Logger.isLoggable(4, "voip.ringtone")) {
                Logger.log(4, "voip.ringtone", "start", null);
            }
            if (audioModeObserver != null) {
                // The receiver is registered on its own context, which is the same context stop
                // unregisters from.
                ContextHelpers.registerReceiver(audioModeObserver.context, audioModeObserver, new IntentFilter("android.media.RINGER_MODE_CHANGED"), null, 2);
            }
        }
    }

    public void stop() {
        if (Logger.isLoggable(4, "voip.ringtone")) {
            Logger.log(4, "voip.ringtone", "stop requested", null);
        }

        if (!ringing) {
            return;
        }

        if (Logger.isLoggable(4, "voip.ringtone")) {
            Logger.log(4, "voip.ringtone", "stop", null);
        }
        ringing = false;

        if (audioModeObserver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The error is only logged, so audio and vibration still get stopped.
            try {
                audioModeObserver.context.unregisterReceiver(audioModeObserver);
            } catch (final Throwable t) {
                ErrorLogger.logError("AudioModeObserver", t);
            }
            audioModeObserver.stopAudio();
            audioModeObserver.stopVibration();
        }

        // Clearing both references lets the next start build a fresh receiver and ringtone.
        audioModeObserver = null;
        ringtoneJob = null;
    }

    public static Ringtone createRingtone(Uri uri, RingtonePlayer ringtonePlayer) {
        Ringtone ringtone = null;
        try {
            // A null URI leaves ringtone null, and null is then returned without an error.
            if (uri != null) {
                ringtone = RingtoneManager.getRingtone(ringtonePlayer.context, uri);
            }

            if (Logger.isLoggable(4, "voip.ringtone")) {
                final AudioAttributes attr = ringtone != null ? ringtone.getAudioAttributes() : null;
                Logger.log(4, "voip.ringtone", "start audio ringtone: " + ringtone + " / " + attr, null);
            }

            // setLooping exists from API 28, so on older versions the ringtone keeps its default
            // of playing once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ringtone != null) {
                ringtone.setLooping(true);
            }

            // setHapticGeneratorEnabled exists from API 31; passing false turns off haptics
            // generated from the audio.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ringtone != null) {
                ringtone.setHapticGeneratorEnabled(false);
            }

        } catch (final Throwable t) {
            // Any failure is logged and returns null rather than a partly configured ringtone.
            ErrorLogger.logError("voip.ringtone", t);
            return null;
        }
        return ringtone;
    }
}
