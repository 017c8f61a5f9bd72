/*
 * Placement callback that places the stored placeable at a horizontal offset. The offset comes
 * from the thumb's animated offset when one exists, and from defaultValue otherwise.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class FloatValueConsumer implements Function1 {
    public final Placeable state;
    public final ThumbNode view;
    public final float defaultValue;

    public FloatValueConsumer(Placeable state, ThumbNode view, float defaultValue) {
        this.state = state;
        this.view = view;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        ViewStore viewStore = this.view.animatedOffset;
        float value = viewStore != null ? ((Number) viewStore.currentValue()).floatValue() : this.defaultValue;

        // The float offset is truncated toward zero for placement; for example, 12.7 becomes 12
        // and -3.9 becomes -3, and the vertical offset is always 0.
        PlaceableScope.placeRelative(scope, this.state, (int) value, 0);
        return Unit2.INSTANCE;
    }
}
