/*
 * Three named argument keys, each paired with how its value is typed: the owner as a UUID, whether
 * it is a child as a boolean, and the owner's name as a string.
 */
package unnamed;

public abstract class ChildAttributeKeys {
    public static final RequestContext OWNER_KEY = new RequestContext("owner", UuidNavType.uuidType);
    public static final RequestContext IS_CHILD_KEY = new RequestContext("is_child", BooleanNavType.booleanType);
    public static final RequestContext OWNER_NAME_KEY = new RequestContext("owner_name", StringResolver.DEFAULT);
}
