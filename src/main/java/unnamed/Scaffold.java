/*
 * Hands the screens' image calls on to foundation's Image. The overloads without an alpha pass
 * 0.0F and rewrite the caller's changed and defaults masks through the two helpers. The overloads
 * that take an alpha pass both masks through untouched, and render just hands on to show.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/**
 * Foundation's Image as the compiled screens call it: (image, contentDescription, modifier,
 * alignment, contentScale[, alpha], colorFilter, composer, changed, defaults). Where the call
 * leaves out the alpha it is always its default, so its default bit is set and the colour
 * filter's change and default bits move up one parameter.
 */
public class Scaffold {
    protected Scaffold() {
    }

    /**
     * Keeps bits 0 to 15 and clears every bit from 16 up, so nothing past contentScale's slot is
     * reported as changed; for example 0x12345 gives 0x2345.
     */
    private static int changedWithoutAlpha(int changed) {
        return changed & 0xFFFF;
    }

    /**
     * Bits 0 to 4, the five leading parameters, stay where they are. Caller bit 5, the colour
     * filter, moves to bit 6, and bit 5 is set for the alpha. For example 0x2C gives 0x0C | 0x40 |
     * 0x20 = 0x6C.
     */
    private static int defaultsWithoutAlpha(int defaults) {
        return (defaults & 0x1F) | ((defaults & 0x20) << 1) | 0x20;
    }

    public static void show(ImageVector image, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The alpha default bit is set, so Image uses its own default alpha in place of the 0.0F
        // passed here.
        ImageKt.Image(image, contentDescription, modifier, alignment, contentScale, 0.0F, colorFilter, composer,
                changedWithoutAlpha(changed), defaultsWithoutAlpha(defaults));
    }

    public static void show(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, 0.0F, colorFilter, composer,
                changedWithoutAlpha(changed), defaultsWithoutAlpha(defaults));
    }

    public static void render(ImageVector image, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        show(image, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults);
    }

    /**
     * Both masks must already follow Image's own parameter order, alpha included.
     */
    public static void show(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /**
     * Runs exactly the same call as the show overload above.
     */
    public static void showWithBar(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
