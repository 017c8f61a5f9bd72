package unnamed;

/**
 * The wish list as the wish list screen draws it (ListMapper.wishListFlow): one holder around the
 * copied items, so the screen sees a new value only when a new list arrives.
 */
public final class ListWrapper {
    public final ItemList items;

    public ListWrapper(ItemList items) {
        items.getClass();
        this.items = items;
    }
}
