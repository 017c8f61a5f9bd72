/*
 * Three RequestContext keys created once in the static initializer: the classroom and contact UUID
 * keys use UuidNavType.uuidType, and the classroom.previous key uses BooleanNavType.booleanType.
 */
package unnamed;

public abstract class ClassroomKeys {
    public static final RequestContext CLASSROOM_PREVIOUS_KEY;
    public static final RequestContext CLASSROOM_UUID_KEY;
    public static final RequestContext CONTACT_UUID_KEY;

    static {
        RequestContext requestContext = new RequestContext("classroom.uuid", UuidNavType.uuidType);
        CLASSROOM_UUID_KEY = requestContext;
        requestContext = new RequestContext("contact.uuid", UuidNavType.uuidType);
        CONTACT_UUID_KEY = requestContext;
        requestContext = new RequestContext("classroom.previous", BooleanNavType.booleanType);
        CLASSROOM_PREVIOUS_KEY = requestContext;
    }
}
