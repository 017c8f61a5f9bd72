package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The arguments of the children screens' routes: their keys, and the lambda that puts a value
 * into a route's InsertBuilder (index 0: the child uuid, 1: the tag).
 */
public final class RouteArgs implements Function1 {
    public static final RequestContext CHILD_UUID_ARG = new RequestContext("child_uuid", UuidNavType.uuidType);
    public static final RequestContext TAG_ARG = new RequestContext("tag", StringResolver.DEFAULT);

    public final Object value;
    public final int index;

    public RouteArgs(Object value, int index) {
        this.value = value;
        this.index = index;
    }

    /** The middle argument is the lambda's unused continuation slot. */
    public RouteArgs(Object value, Object unused, int index) {
        this(value, index);
    }

    @Override
    public final Object invoke(Object target) {
        InsertBuilder arguments = (InsertBuilder) target;
        arguments.put(this.index == 0 ? CHILD_UUID_ARG : TAG_ARG, this.value);
        return Unit.INSTANCE;
    }
}
