package unnamed;

import kotlin.Unit;

/**
 * Placement lambda; mode only chooses which placement call is used, and every mode places the
 * target at offset 0,0.
 */
public final class StateFunction implements SuspendAction6
{
    public final int mode;
    public final Placeable target;

    public StateFunction(Placeable placeable, int mode) {
        this.mode = mode;
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object object) {

            Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                PlaceableScope scope = (PlaceableScope) object;
                Placeable placeable = this.target;
                PlaceableScope.placeAt(scope, placeable, 0, 0);
                break;
            }
            case 1: {
                PlaceableScope scope = (PlaceableScope) object;
                Placeable placeable = this.target;
                scope.getClass();
                // Relative placement mirrors for right-to-left layout; the other modes use
                // absolute placement.
                PlaceableScope.placeRelative(scope, placeable, 0, 0);
                break;
            }
            case 2: {
                PlaceableScope scope = (PlaceableScope) object;
                Placeable placeable = this.target;
                PlaceableScope.placeAt(scope, placeable, 0, 0);
                break;
            }
            case 3: {
                PlaceableScope scope = (PlaceableScope) object;
                Placeable placeable = this.target;
                scope.getClass();
                // Modes 3 and up pass a layer value of 0.
                scope.placeAtOffset(placeable, 0, 0, 0.0F);

                break;
            }
            case 4: {
                PlaceableScope placeableScope = (PlaceableScope) object;
                Placeable placeable = this.target;
                placeableScope.getClass();
                placeableScope.placeAtOffset(placeable, 0, 0, 0.0F);

                break;
            }
            case 5: {
                PlaceableScope placeableScope = (PlaceableScope) object;
                Placeable placeable = this.target;
                placeableScope.getClass();
                placeableScope.placeAtOffset(placeable, 0, 0, 0.0F);

                break;
            }
            default: {
                PlaceableScope placeableScope = (PlaceableScope) object;
                Placeable placeable = this.target;
                placeableScope.getClass();
                placeableScope.placeAtOffset(placeable, 0, 0, 0.0F);

                break;
            }
        }
        return unit;
    }
}
