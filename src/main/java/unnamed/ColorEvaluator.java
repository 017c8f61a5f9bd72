/*
 * Blends two packed ARGB integers for Android's animation framework. Red, green and blue are
 * decoded with a 2.2 power curve before blending and re-encoded with its inverse afterwards. Both
 * modes run the same steps: mode 0 does them inline, and any other mode delegates to
 * interpolateColor.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

/**
 * This evaluator can be used to perform type interpolation between integer values that represent
 * ARGB colors. The color channels are interpolated with the gamma removed.
 */
public final class ColorEvaluator implements TypeEvaluator {
    private static final double SRGB_GAMMA = 2.2;
    /**
     * Equal to 1 / 2.2, so a decode followed by an encode returns the original fraction.
     */
    private static final double SRGB_GAMMA_INVERSE = 0.45454545454545453;
    /**
     * 0 selects the inline branch of evaluate; every other value selects interpolateColor.
     */
    public final int mode;

    /**
     * Both shared instances produce the same colors, since the two branches perform identical
     * arithmetic.
     */
    public static final ColorEvaluator GAMMA_EVALUATOR = new ColorEvaluator(0);
    public static final ColorEvaluator DEFAULT_EVALUATOR = new ColorEvaluator(1);

    public ColorEvaluator(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public Object evaluate(float fraction, Object from, Object to) {
        switch (this.mode) {
            case 0: {
                // from and to must be Integer values. Anything else throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                int startColor = (Integer) from;
                // The shift is arithmetic, so a color with alpha above 127 is negative. Masking
                // with 255 after shifting still leaves a byte from 0 to 255.
                float startAlpha = (float) (startColor >> 24 & 255) / 255.0F;
                int endColor = (Integer) to;
                // Remove the gamma before interpolation.
                float startRed = (float) Math.pow((double) ((float) (startColor >> 16 & 255) / 255.0F), SRGB_GAMMA);
                float startGreen = (float) Math.pow((double) ((float) (startColor >> 8 & 255) / 255.0F), SRGB_GAMMA);
                float startBlue = (float) Math.pow((double) ((float) (startColor & 255) / 255.0F), SRGB_GAMMA);
                float endRed = (float) Math.pow((double) ((float) (endColor >> 16 & 255) / 255.0F), SRGB_GAMMA);
                float endGreen = (float) Math.pow((double) ((float) (endColor >> 8 & 255) / 255.0F), SRGB_GAMMA);
                float endBlue = (float) Math.pow((double) ((float) (endColor & 255) / 255.0F), SRGB_GAMMA);
                // Start interpolation
                float alpha = Interpolation.blend((float) (endColor >> 24 & 255) / 255.0F, startAlpha, fraction, startAlpha);
                float red = Interpolation.blend(endRed, startRed, fraction, startRed);
                float green = Interpolation.blend(endGreen, startGreen, fraction, startGreen);
                float blue = Interpolation.blend(endBlue, startBlue, fraction, startBlue);
                // Apply gamma-curve and convert back to int.
                red = (float) Math.pow((double) red, SRGB_GAMMA_INVERSE) * 255.0F;
                green = (float) Math.pow((double) green, SRGB_GAMMA_INVERSE) * 255.0F;
                blue = (float) Math.pow((double) blue, SRGB_GAMMA_INVERSE) * 255.0F;
                // Alpha is blended without the gamma step. Each channel is rounded and shifted
                // into its byte position; an alpha of 255 lands in the sign bit and yields a
                // negative int, which is the normal ARGB form.
                return Math.round(alpha * 255.0F) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
            }
            default:
                Integer startArgb = (Integer) from;
                Integer endArgb = (Integer) to;
                return interpolateColor(fraction, startArgb, endArgb);
        }
    }

    /**
     * Performs the same decode, blend, encode and pack steps as mode 0 of evaluate, and can be
     * called without an evaluator instance.
     */
    public static Integer interpolateColor(float fraction, Integer startArgb, Integer endArgb) {
        int startColor = startArgb;
        float startAlpha = (startColor >> 24 & 0xFF) / 255f;
        int endColor = endArgb;

        // Convert from sRGB to linear
        float startRed = (float) Math.pow((startColor >> 16 & 0xFF) / 255f, SRGB_GAMMA);
        // Example: a byte of 128 gives 128 / 255 ≈ 0.502, and 0.502 raised to 2.2 is about 0.22,
        // so mid-grey lies well below half in linear space. Raising 0.22 to 1 / 2.2 and scaling by
        // 255 gives 128 again.
        float startGreen = (float) Math.pow((startColor >> 8 & 0xFF) / 255f, SRGB_GAMMA);
        float startBlue = (float) Math.pow((startColor & 0xFF) / 255f, SRGB_GAMMA);

        float endRed = (float) Math.pow((endColor >> 16 & 0xFF) / 255f, SRGB_GAMMA);
        float endGreen = (float) Math.pow((endColor >> 8 & 0xFF) / 255f, SRGB_GAMMA);
        float endBlue = (float) Math.pow((endColor & 0xFF) / 255f, SRGB_GAMMA);

        // Interpolate alpha, red, green, and blue channels in linear color space
        float l = Interpolation.blend(
            (endColor >> 24 & 0xFF) / 255f,
            startAlpha,
            fraction,
            startAlpha);
        float l2 = Interpolation.blend(
            endRed,
            startRed,
            fraction,
            startRed);
        float l3 = Interpolation.blend(
            endGreen,
            startGreen,
            fraction,
            startGreen);
        float l4 = Interpolation.blend(
            endBlue,
            startBlue,
            fraction,
            startBlue);

        // Convert back to sRGB in the range [0, 255]
        float outRed = (float) Math.pow(l2, SRGB_GAMMA_INVERSE) * 255f;
        float outGreen = (float) Math.pow(l3, SRGB_GAMMA_INVERSE) * 255f;
        float outBlue = (float) Math.pow(l4, SRGB_GAMMA_INVERSE) * 255f;

        // Composite back to 32 bit int
        return Math.round(l * 255f) << 24
            | Math.round(outRed) << 16
            | Math.round(outGreen) << 8
            | Math.round(outBlue);
    }
}
