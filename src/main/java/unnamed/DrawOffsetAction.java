/*
 * Placement action that places one Placeable at a float offset rounded to whole pixels.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOffsetAction implements Function1 {
    public final Placeable target;
    public final float offsetX;
    public final float offsetY;

    public DrawOffsetAction(Placeable placeable, float x, float y) {
        this.target = placeable;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        // Math.round rounds half up, so 2.5f becomes 3 and -2.5f becomes -2, and fractional
        // offsets can shift by up to half a pixel.
        int x = Math.round(this.offsetX);
        int y = Math.round(this.offsetY);
        PlaceableScope.placeAt(layout, this.target, x, y);
        return Unit.INSTANCE;
    }
}
