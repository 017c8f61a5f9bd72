package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Foundation's background modifiers as the compiled screens call them: a packed colour filling a
 * shape (through BackgroundModifiers, the colour variant's name is mangled), or a brush filling a
 * shape at full alpha, where mask bit 2 leaves the shape to its default, the rectangle.
 */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    public static Modifier withColor(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    public static Modifier colored(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    public static Modifier withBrush(Modifier modifier, Brush brush, Shape shape, int mask) {
        return BackgroundKt.background(modifier, brush, (mask & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape, 1.0F);
    }

    public static Modifier brushed(Modifier modifier, Brush brush, Shape shape, int mask) {
        return withBrush(modifier, brush, shape, mask);
    }
}
