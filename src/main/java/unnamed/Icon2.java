package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * material3's Icon for an ImageVector, as the compiled screens call it: (changed, defaults, tint,
 * composer, icon, modifier, contentDescription), where defaults bit 4 leaves the modifier and bit 8
 * the tint to their defaults (no modifier, the local content colour). Icon(ImageVector) itself has
 * a mangled name, so this paints the icon through its vector painter and Icon(Painter,
 * ColorProducer), as Icon(ImageVector) does; an unspecified tint paints the icon untinted.
 */
public final class Icon2 {
    /** Color.Unspecified in packed form. */
    private static final long UNSPECIFIED = ColorStop.UNSPECIFIED;

    private Icon2() {
    }

    public static void render(int changed, int defaults, long tint, Composer composer, ImageVector icon, Modifier modifier, String contentDescription) {
        Modifier actualModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        long actualTint = (defaults & 8) != 0
                ? ColorStop.unbox(composer.consume(ContentColorKt.getLocalContentColor())) : tint;
        Painter painter = VectorPainterKt.rememberVectorPainter(icon, composer, 0);
        IconKt.Icon(painter, actualTint == UNSPECIFIED ? null : new TintProducer(actualTint), contentDescription, actualModifier, composer, 0, 0);
    }

    public static void icon(int changed, int defaults, long tint, Composer composer, ImageVector icon, Modifier modifier, String contentDescription) {
        render(changed, defaults, tint, composer, icon, modifier, contentDescription);
    }

    public static void draw(int changed, int defaults, long tint, Composer composer, ImageVector icon, Modifier modifier, String contentDescription) {
        render(changed, defaults, tint, composer, icon, modifier, contentDescription);
    }

    public static void show(int changed, int defaults, long tint, Composer composer, ImageVector icon, Modifier modifier, String contentDescription) {
        render(changed, defaults, tint, composer, icon, modifier, contentDescription);
    }
}
