package unnamed;

import android.media.AudioAttributes;
import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of the vibrator helper's audio attributes (VibratorHelper, below API 33):
 * kind 22 gives the ringtone attributes the vibration plays under, as the API 33 path's
 * VibrationAttributes usage 33 (ringtone) does.
 */
public final class AttributesFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public AttributesFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 22:
                return new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
            default:
                throw new IllegalStateException("AttributesFactory kind " + kind);
        }
    }
}
