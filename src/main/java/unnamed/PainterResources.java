/*
 * Loads a drawable resource id as a Painter during composition; the three methods are
 * interchangeable and give the same painter for the same id and composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Drawable resources as painters in composition: each member hands on to Compose's painterResource. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        // The trailing 0 is passed as the changed flags.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter loadPainter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter painterFor(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
