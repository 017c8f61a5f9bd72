/*
 * Plays a repeating vibration waveform and stops it, using vibrating to remember that one is
 * running so repeat calls do nothing. vibrate picks its API by SDK level: VibrationAttributes from
 * 33, a VibrationEffect with lazily built audio attributes from 26, and the raw pattern array
 * below that. releaseLocks cancels the vibration and clears the flag.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import kotlin.LazyThreadSafetyMode;

public final class VibratorHelper {
    public final Context context;
    public boolean vibrating;
    /**
     * Created with LazyThreadSafetyMode.NONE through AttributesFactory kind 22, and read only
     * below API 33.
     */
    public final StatefulValue audioAttributes;

    public VibratorHelper(Context context) {
        this.context = context;
        this.audioAttributes = AppUtils.createFactory(LazyThreadSafetyMode.NONE, new AttributesFactory(22, this));
    }

    public final void vibrate(long[] pattern) {
        Vibrator vibrator;
        // Does nothing when a vibration is already running or the Vibrator service is missing.
        if (!this.vibrating && (vibrator = (Vibrator) this.context.getSystemService(Vibrator.class)) != null) {
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    // Repeat index 0 loops the whole pattern until it is cancelled.
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0), new VibrationAttributes.Builder().setUsage(33).build());
                    this.vibrating = true;
                    return;
                }
                StatefulValue statefulValue = this.audioAttributes;
                if (Build.VERSION.SDK_INT >= 26) {
                    VibrationEffect createWaveform = VibrationEffect.createWaveform(pattern, 0);
                    Object value = statefulValue.getValue();
                    value.getClass();
                    vibrator.vibrate(createWaveform, (AudioAttributes) value);
                } else {
                    Object value2 = statefulValue.getValue();
                    value2.getClass();
                    vibrator.vibrate(pattern, 0, (AudioAttributes) value2);
                }
                this.vibrating = true;
            } catch (Throwable error) {
                Log2.reportError("vibrator", error);
                this.vibrating = false;
            }
        }
    }

    /**
     * Cancels the vibration this helper started and clears the flag, so a later vibrate starts
     * again; nothing happens when it is not vibrating (the call's device locks release it).
     */
    public final void releaseLocks() {
        if (this.vibrating) {
            try {
                Vibrator vibrator = this.context.getSystemService(Vibrator.class);
                if (vibrator != null) {
                    vibrator.cancel();
                }
            } catch (Throwable e) {
                // A failure to cancel is only logged, and the flag is still cleared below.
                Log2.d("vibrator", e);
            }
            this.vibrating = false;
        }
    }
}
