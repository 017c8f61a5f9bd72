package unnamed;

/**
 * What the child's wishlist screen shows: ChildWishlistDetailFragment.renderState draws a
 * WishlistError (its error, with Retry for message errors) or a WishlistLoaded (the list), and
 * throws for any other state.
 */
public interface WishlistState {
}
