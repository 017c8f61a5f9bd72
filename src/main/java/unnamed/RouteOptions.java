package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation options of a screen change, filled into Group2.navigate's option builder: kind 4
 * (AppContentLambda kind 2, opening a classroom from the join list) says whether the screen is
 * launched single-top (NavOptions' one boolean of its own, the flag the caller gives).
 */
public final class RouteOptions implements Function1<NavigationBuilder, Unit> {
    public final boolean singleTop;
    public final int kind;

    public RouteOptions(boolean singleTop, int kind) {
        this.singleTop = singleTop;
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavigationBuilder options) {
        if (kind != 4) {
            throw new IllegalStateException("RouteOptions kind " + kind);
        }
        options.launchSingleTop = singleTop;
        return Unit.INSTANCE;
    }
}
