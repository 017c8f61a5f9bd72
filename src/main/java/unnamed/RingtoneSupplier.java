package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of a ringtone player's ringtone (RingtonePlayer.start hands it to
 * Lazies.lazy): kind 5 builds the looping Ringtone of the uri for the player, or null when it
 * cannot be had (RingtonePlayer.createRingtone).
 */
public final class RingtoneSupplier implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public RingtoneSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                return RingtonePlayer.createRingtone((Uri) first, (RingtonePlayer) second);
            default:
                throw new IllegalStateException("RingtoneSupplier kind " + kind);
        }
    }
}
