/*
 * Recolors fill and stroke colors for a list of named keys, using colors looked up for a
 * background and for the palette's hair and skin. resolveColors walks the keys in order and sends
 * the matching color through invertLightness, adjustContrast or decreaseLightness. All three
 * helpers work in HSL space through one scratch array, and contrastRatio measures contrast as the
 * luminance ratio of two colors. Colors that change keep the alpha of the originals.
 */
package unnamed;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;

public final class ColorContrastAdjuster {
    /**
     * Key passed to AssetRegistry.findNumber to get the background color; when that lookup returns
     * null, the background keys change nothing.
     */
    public final int background;
    public final ApiXavatarColors palette;
    /**
     * Scratch HSL buffer handed to every static helper, and each call overwrites it, so
     * overlapping calls on one instance would mix their values.
     */
    public final float[] hsl;

    public ColorContrastAdjuster(int background, ApiXavatarColors palette) {
        palette.getClass();
        this.background = background;
        this.palette = palette;
        this.hsl = new float[3];
    }

    /**
     * The result is a recolored currentColor, not targetColor. Lightness exactly 0.5 with a ratio
     * above 1.8 darkens by ratio*5 points, lightness of 0.5 or more or a ratio below 1.3 darkens
     * by ratio*10 points, and anything else raises lightness by ratio*10 points. Example:
     * lightness 0.3 and ratio 2.0 give 0.3 + 20/100 = 0.5.
     */
    public static int adjustContrast(int currentColor, int targetColor, float[] hsl) {
        double ratio = contrastRatio(currentColor, targetColor);
        ColorUtils.colorToHSL(currentColor, hsl);
        float luminesence = hsl[2];
        if (luminesence == 0.5f && ratio > 1.8d) {
            return decreaseLightness(ratio * 5.0d, hsl);
        }
        double d = luminesence;
        if (d >= 0.5d || (d < 0.5d && ratio < 1.3d)) {
            return decreaseLightness(ratio * 10.0d, hsl);
        }
        if (d < 0.5d) {
            hsl[2] = MathUtils.clamp(luminesence + ((((float) (ratio * 10.0d)) / 100.0f) * 1.0f), 0.0f, 1.0f);
            return ColorUtils.HSLToColor(hsl);
        }
        return targetColor;
    }

    // Contrast ratio of the two colors' luminances, with the second color made opaque.
    public static double contrastRatio(int color, int backgroundColor) {
        int opaqueBackground = (backgroundColor & 16777215) | (-16777216);
        if (Color.alpha(opaqueBackground) == 255) {
            // A translucent color is first composited over the opaque background, so its luminance
            // matches what is drawn. Adding 0.05 to both luminances keeps the ratio finite, so
            // black against white gives 1.05 / 0.05 = 21.
            double colorLuminance = ColorUtils.calculateLuminance(Color.alpha(color) < 255 ? ColorUtils.compositeColors(color, opaqueBackground) : color) + 0.05d;
            double backgroundLuminance = ColorUtils.calculateLuminance(opaqueBackground) + 0.05d;
            return Math.max(colorLuminance, backgroundLuminance) / Math.min(colorLuminance, backgroundLuminance);
        }
        ArgumentChecks.fail("background can not be translucent: #", Integer.toHexString(opaqueBackground));
        return 0.0d;
    }

    /**
     * amount is in percentage points of HSL lightness, so 12.0 lowers lightness by 0.12. The
     * result is clamped to 0..1, so a lightness of 0.05 ends at 0.
     */
    public static int decreaseLightness(double amount, float[] hsl) {
        hsl[2] = MathUtils.clamp(hsl[2] - (((float) amount) / 100.0f), 0.0f, 1.0f);
        return ColorUtils.HSLToColor(hsl);
    }

    /**
     * Returns the input object itself when itemList is null or empty; otherwise it builds a new
     * ResolvedColors. A fill or stroke that is 0 is never replaced. Each case starts from the
     * running value left by earlier keys, so for fills the later key in the list wins.
     */
    public final ResolvedColors resolveColors(ResolvedColors resolvedColors, ItemList itemList) {
        int originalFill = resolvedColors.fillColor;
        if (itemList == null || itemList.isEmpty()) {
            return resolvedColors;
        }
        int originalStroke = resolvedColors.strokeColor;
        Object[] keys = itemList.elements;
        int count = itemList.size;
        int strokeColor = originalStroke;
        int fillColor = originalFill;
        for (int i = 0; i < count; i++) {
            String key = (String) keys[i];
            // This lookup runs again for every key, and a null result skips this whole switch,
            // leaving both colors as they were.
            Integer backgroundColor = AssetRegistry.findNumber(this.background);
            float[] hsl = this.hsl;
            if (backgroundColor != null) {
                switch (key) {
                    case "fillColor":
                        if (fillColor != 0) {
                            fillColor = backgroundColor;
                        }
                        break;
                    case "secondaryFillColor":
                        if (fillColor != 0) {
                            fillColor = invertLightness(backgroundColor, hsl);
                        }
                        break;
                    case "strokeColor":
                        if (strokeColor != 0) {
                            // The new stroke comes from the background color, lightened or
                            // darkened according to its contrast against the current stroke.
                            strokeColor = adjustContrast(backgroundColor, strokeColor, hsl);
                        }
                        break;
                    case "secondaryStrokeColor":
                        if (strokeColor != 0) {
                            strokeColor = adjustContrast(invertLightness(backgroundColor, hsl), strokeColor, hsl);
                        }
                        break;
                    default:
                        break;
                }
            }
            ApiXavatarColors apiXavatarColors = this.palette;
            Integer hairColor = AssetRegistry.findNumber(apiXavatarColors.hair);
            if (hairColor != null) {
                switch (key) {
                    case "hairSecondaryStrokeColor":
                        if (strokeColor != 0) {
                            strokeColor = adjustContrast(invertLightness(hairColor, hsl), strokeColor, hsl);
                        }
                        break;
                    case "hairFillColor":
                        if (fillColor != 0) {
                            fillColor = hairColor;
                        }
                        break;
                    case "hairSecondaryFillColor":
                        if (fillColor != 0) {
                            fillColor = invertLightness(hairColor, hsl);
                        }
                        break;
                    case "hairStrokeColor":
                        if (strokeColor != 0) {
                            strokeColor = adjustContrast(hairColor, strokeColor, hsl);
                        }
                        break;
                    default:
                        break;
                }
            }
            Integer skinColor = AssetRegistry.findNumber(apiXavatarColors.skin);
            if (skinColor != null) {
                switch (key) {
                    case "skinFillColor":
                        if (fillColor != 0) {
                            fillColor = skinColor;
                        }
                        break;
                    case "skinStrokeColor":
                        if (strokeColor != 0) {
                            double contrastRatio = contrastRatio(skinColor, strokeColor);
                            // Skin strokes differ from the other groups: the stroke itself is
                            // darkened, and only when its contrast with the skin color is below
                            // 1.3. For example, a ratio of 1.2 darkens it by 12 points.
                            if (contrastRatio < 1.3d) {
                                ColorUtils.colorToHSL(strokeColor, hsl);
                                strokeColor = decreaseLightness(contrastRatio * 10.0d, hsl);
                            }
                        }
                        break;
                    case "skinSecondaryFillColor":
                        if (fillColor != 0) {
                            fillColor = invertLightness(skinColor, hsl);
                        }
                        break;
                    case "skinSecondaryStrokeColor":
                        if (strokeColor != 0) {
                            double contrastRatio = contrastRatio(invertLightness(skinColor, hsl), strokeColor);
                            if (contrastRatio < 1.3d) {
                                ColorUtils.colorToHSL(strokeColor, hsl);
                                strokeColor = decreaseLightness(contrastRatio * 10.0d, hsl);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Changed colors keep the alpha of the original ones.
        if (strokeColor != originalStroke) {
            // Example: an original stroke of 0x80112233 keeps alpha 0x80, so a new stroke of
            // 0xFF445566 becomes 0x80445566.
            int alpha = (originalStroke >> 24) & 255;
            if (alpha < 0 || alpha >= 256) {
                Preconditions.illegalState("Check failed.");
                return null;
            }
            strokeColor = (strokeColor & 16777215) | (alpha << 24);
        }
        if (fillColor != originalFill) {
            int alpha = (originalFill >> 24) & 255;
            if (alpha < 0 || alpha >= 256) {
                Preconditions.illegalState("Check failed.");
                return null;
            }
            fillColor = (fillColor & 16777215) | (alpha << 24);
        }
        return new ResolvedColors(fillColor, strokeColor);
    }

    /**
     * Black becomes white and white becomes black. Any other color has its hue turned by 180
     * degrees (300 becomes 120), and its lightness is set to 0.2 if it was 0.7 or more. The result
     * is opaque because HSLToColor takes no alpha.
     */
    public static int invertLightness(int color, float[] hsl) {
        ColorUtils.colorToHSL(color, hsl);
        float f = hsl[2];
        if (f == 0.0f) {
            hsl[2] = 1.0f;
        } else if (f == 1.0f) {
            hsl[2] = 0.0f;
        } else {
            if (f >= 0.7d) {
                hsl[2] = 0.2f;
            }
            hsl[0] = (hsl[0] + 180.0f) % 360.0f;
        }
        return ColorUtils.HSLToColor(hsl);
    }
}
