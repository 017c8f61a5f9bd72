package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;

/**
 * Builds gradient shaders from Android colour longs (API 29 and later), so colours outside sRGB
 * keep their colour space. Points are packed as in ShaderFactory: x's float bits in the high 32
 * bits, y's in the low 32.
 */
public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    private GradientFactory() {
    }

    public final LinearGradient createLinearGradient(long from, long to, long[] colors, float[] stops, int tileMode) {
        return new LinearGradient(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) (from & 4294967295L)),
                Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) (to & 4294967295L)), colors, stops, TileModes.fromInt(tileMode));
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return new RadialGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius,
                colors, stops, TileModes.fromInt(tileMode));
    }
}
