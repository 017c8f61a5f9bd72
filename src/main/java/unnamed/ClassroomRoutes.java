/*
 * Holds three route pattern strings under schools/classroom/, each with the ClassroomKeys
 * classroom UUID key in braces; the classroom route adds a previous query placeholder and the join
 * route a classmate placeholder.
 */
package unnamed;

public abstract class ClassroomRoutes {
    public static final String CLASSROOM_ROUTE =
            "schools/classroom/{" + ClassroomKeys.CLASSROOM_UUID_KEY + "}?previous={" +
                    ClassroomKeys.CLASSROOM_PREVIOUS_KEY + "}";
    public static final String INVITE_ROUTE =
            StringParts.join("schools/classroom/{", ClassroomKeys.CLASSROOM_UUID_KEY, "}/invite/");
    public static final String JOIN_ROUTE =
            "schools/classroom/{" + ClassroomKeys.CLASSROOM_UUID_KEY + "}/join?classmate={" +
                    ClassroomKeys.CONTACT_UUID_KEY + "}";
}
