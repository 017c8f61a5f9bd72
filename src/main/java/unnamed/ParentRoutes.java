/*
 * Route strings for the parent screens and their refresh and avatar paths.
 */
package unnamed;

public abstract class ParentRoutes {
    /**
     * Builds parent/refresh/?tag={…} with RouteArgs.TAG_ARG as the placeholder name, so the tag
     * travels as a query argument.
     */
    public static final String PARENT_REFRESH_PATH = ItemFactory.concat3("parent/refresh/?tag={", RouteArgs.TAG_ARG, "}");
    public static final String CHILD_AVATAR_PATH = "parent/child/xavatar/";
    // The routes of a child's parents (ChildrenActivity's graph), under the child's route.
    public static final String LIST = MultiRoleHelper.childrenRoute("parents/");
    public static final String NEW = MultiRoleHelper.childrenRoute("parents/new/");
    public static final String UPDATE = MultiRoleHelper.childrenRoute("parents/{" + ParentArguments.PARENT + "}/");
    public static final String SHARE_CODE = MultiRoleHelper.childrenRoute("parents/share-code/");
}
