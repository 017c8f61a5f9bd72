/*
 * Two static image overloads pass their arguments to show. Here show is the static method
 * inherited from Scaffold, so a vector or a painter reaches the same drawing code that ImageViews
 * uses.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/** Foundation's Image under another name the compiled screens call it by: Scaffold's. */
public final class Images extends Scaffold {
    /**
     * Private, so this subclass of Scaffold serves only as a name for static calls and is never
     * created.
     */
    private Images() {
    }

    public static void image(ImageVector image, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The unqualified show binds to Scaffold's vector overload because of image's static type.
        show(image, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults);
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        show(painter, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults);
    }
}
