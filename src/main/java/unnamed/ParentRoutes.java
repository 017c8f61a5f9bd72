package unnamed;

public abstract class ParentRoutes {
    /**
     * The tag argument name goes inside braces as a template placeholder.
     */
    public static final String PARENT_REFRESH_PATH = ItemFactory.concat3("parent/refresh/?tag={", RouteArgs.TAG_ARG, "}");
    public static final String CHILD_AVATAR_PATH = "parent/child/xavatar/";
}
