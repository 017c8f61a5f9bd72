package childui;

import unnamed.RequestContext;
import unnamed.UuidNavType;

/**
 * The navigation argument of the screens of one child (ChildBaseFragment's ChildModel and the child's
 * contact dialogs): the child's uuid, "child_uuid", typed as a Uuid like the other uuid arguments
 * (unnamed.ContactArgs).
 */
public final class ChildArgs {
    public static final RequestContext CHILD_ID = new RequestContext("child_uuid", UuidNavType.uuidType);

    private ChildArgs() {
    }
}
