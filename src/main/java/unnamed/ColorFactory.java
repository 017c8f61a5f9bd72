package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Packed Compose colours and text units: each member the callers use hands its value on to the
 * Compose UI factories (ColorKt.Color, TextUnitKt.getSp); colours and sizes stay in their packed
 * long form, as compiled Compose code passes them.
 */
public final class ColorFactory {
    /**
     * The phone-number helper (a PhoneNumberHelper) that PhoneNumbersInitializer publishes at
     * startup; held as Object, so the colour helpers' many users do not pull in the phone-number
     * files. Readers cast it, as the composition locals' readers cast what they consume.
     */
    public static Object instance;

    private ColorFactory() {
    }

    public static long dp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long of(long argb) {
        return ColorKt.Color(argb);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long convert(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromColorLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static long fromRgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static long toColorLong(int argb) {
        return ColorKt.Color(argb);
    }

    /** Compose packs an sRGB colour as Android's colour long does, so the platform unpacks it. */
    public static int toArgb(long color) {
        return android.graphics.Color.toArgb(color);
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
