/*
 * Placement callback that puts one stored Placeable at offset 0,0 within the given
 * Placeable.PlacementScope and returns Unit. mode picks the call: 0 and 2 use
 * PlaceableScope.placeAt, and 1 uses PlaceableScope.placeRelative. Modes 3, 4, 5 and any other
 * value call scope.place directly with a zIndex of 0. The argument is cast to PlacementScope, so
 * an object of any other type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateFunction implements Function1
{
    public final int mode;
    public final Placeable target;

    public StateFunction(Placeable placeable, int mode) {
        this.mode = mode;
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object object) {

            // Unit is returned for every mode, since Function1 must produce an Object result.
            Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
                Placeable placeable = this.target;
                PlaceableScope.placeAt(scope, placeable, 0, 0);
                break;
            }
            case 1: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
                Placeable placeable = this.target;
                // Calling getClass on the scope throws NullPointerException for a null scope
                // before any placement happens.
                scope.getClass();
                PlaceableScope.placeRelative(scope, placeable, 0, 0);
                break;
            }
            case 2: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
                Placeable placeable = this.target;
                PlaceableScope.placeAt(scope, placeable, 0, 0);
                break;
            }
            case 3: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
                Placeable placeable = this.target;
                scope.getClass();
                // The fourth argument is the zIndex; 0.0F leaves the placeable at the default
                // drawing order among its siblings.
                scope.place(placeable, 0, 0, 0.0F);

                break;
            }
            case 4: {
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) object;
                Placeable placeable = this.target;
                placeableScope.getClass();
                placeableScope.place(placeable, 0, 0, 0.0F);

                break;
            }
            case 5: {
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) object;
                Placeable placeable = this.target;
                placeableScope.getClass();
                placeableScope.place(placeable, 0, 0, 0.0F);

                break;
            }
            // Any mode outside 0 to 5, negative values included, behaves like modes 3 to 5.
            default: {
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) object;
                Placeable placeable = this.target;
                placeableScope.getClass();
                placeableScope.place(placeable, 0, 0, 0.0F);

                break;
            }
        }
        return unit;
    }
}
