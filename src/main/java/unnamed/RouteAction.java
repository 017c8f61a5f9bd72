package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

/**
 * The arguments of a navigation to a classroom screen (ClassroomRoutes.CLASSROOM_ROUTE), filled into
 * Group2.navigate's argument builder: kind 3 (AppContentLambda kind 2, the classroom join list) gives
 * the classroom's uuid and whether it is a previous year's classroom, the route's two keys (as
 * ObjectQuery kind 28 writes them with the flag false).
 */
public final class RouteAction implements Function1<InsertBuilder, Unit> {
    public final Uuid uuid;
    public final boolean previous;
    public final int kind;

    public RouteAction(Uuid uuid, boolean previous, int kind) {
        this.uuid = uuid;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public Unit invoke(InsertBuilder arguments) {
        if (kind != 3) {
            throw new IllegalStateException("RouteAction kind " + kind);
        }
        arguments.put(ClassroomKeys.CLASSROOM_UUID_KEY, uuid);
        arguments.put(ClassroomKeys.CLASSROOM_PREVIOUS_KEY, previous);
        return Unit.INSTANCE;
    }
}
