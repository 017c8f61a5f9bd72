package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The shape a chat list row's background fills (SettingsContent: the selected row's gradient):
 * the whole row, a rectangle (material3's list item shape token, ShapeKeyTokens.CornerNone).
 */
public final class ShapeTokens {
    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();

    private ShapeTokens() {
    }
}
