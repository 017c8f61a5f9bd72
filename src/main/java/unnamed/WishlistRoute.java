package unnamed;

/**
 * Route template of a child's wishlist (ChildWishlistDetailFragment), which the children graph
 * declares in its wishlist mode (AppHelpers2.declareFragment). Braces hold the argument keys
 * (ChildAttributeKeys) to be filled in: the owner in the path, its name and the child flag, which
 * defaults to false, as query arguments.
 */
public abstract class WishlistRoute {
    public static final String ROUTE = "wishlist/{" + ChildAttributeKeys.OWNER_KEY + "}/?"
            + ChildAttributeKeys.OWNER_NAME_KEY + "={" + ChildAttributeKeys.OWNER_NAME_KEY + "}&"
            + ChildAttributeKeys.IS_CHILD_KEY + "={" + ChildAttributeKeys.IS_CHILD_KEY + "}";
}
