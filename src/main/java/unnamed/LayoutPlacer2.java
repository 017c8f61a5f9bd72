/*
 * Placement step for a text field's cursor handle, run with a Placeable.PlacementScope. It passes
 * the placeable's height, the text field state's current selection and the layout direction to the
 * owner's updateCursorHandle. It then places the placeable at x 0, moved up by the owner's
 * cursorHandle value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer2 implements Function1 {
    public final ReplayTextField owner;
    public final int index;
    public final Placeable placeable;
    public final MeasureScope layoutDirectionSource;

    public LayoutPlacer2(ReplayTextField owner, int index, Placeable placeable, MeasureScope layoutDirectionSource) {
        this.owner = owner;
        this.index = index;
        this.placeable = placeable;
        this.layoutDirectionSource = layoutDirectionSource;
    }

    @Override
    public final Object invoke(Object value) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        Placeable placeable = this.placeable;
        int placeableHeight = placeable.getHeight();
        ReplayTextField textField = this.owner;
        // The selection as stored in the field's state, read fresh on each placement pass.
        long textFieldValue = textField.textFieldState.getValue().selection;
        LayoutDirection layoutDirection = this.layoutDirectionSource.getLayoutDirection();
        // Runs before cursorHandle is read below, so the offset used for placement is the value as
        // it stands after this update.
        textField.updateCursorHandle(scope, index, placeableHeight, textFieldValue, layoutDirection);
        // Negated, so a positive handle value moves the placeable upward from its origin.
        PlaceableScope.placeRelative(scope, placeable, 0, -textField.cursorHandle.getValue());
        return Unit.INSTANCE;
    }
}
