/*
 * Each call passes its arguments unchanged to Scaffold.show. Whether the first argument is an
 * ImageVector or a Painter picks the matching overload by its static type. The class holds no
 * state, so calls need no order. The Composer and the changed and defaults masks pass through
 * untouched, so Scaffold.show reads the caller's own recomposition and default bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation's Image under the names these screens call it by (image, show): a vector or a painter
 * with its description, modifier, alignment, scale and colour filter, handed on to Scaffold.show,
 * which draws it at full alpha.
 */
public final class ImageViews {
    /**
     * Private, so the class only holds static entry points and is never created.
     */
    private ImageViews() {
    }

    public static void image(ImageVector image, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Scaffold.show(image, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults);
    }

    /**
     * The Painter overload differs from the vector one only in the type of its first parameter.
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Scaffold.show(painter, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults);
    }

    /**
     * show repeats image exactly, so if one of the two names changes, the other must be changed
     * the same way.
     */
    public static void show(ImageVector image, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Scaffold.show(image, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults);
    }

    public static void show(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Scaffold.show(painter, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults);
    }
}
