package unnamed;

/**
 * Makers of ItemList. The shared empty list goes by several names at its callers; all of them are
 * the same instance, which nobody may change.
 */
public final class ItemLists {
    public static final ItemList EMPTY = new ItemList(0);
    public static final ItemList EMPTY_ITEMS = EMPTY;
    public static final ItemList DEFAULT = EMPTY;
    public static final ItemList defaultList = EMPTY;
    public static final ItemList defaultValue = EMPTY;
    public static final ItemList empty = EMPTY;
    public static final ItemList initial = EMPTY;
    public static final ItemList b = EMPTY;
    public static final ItemList fallback = EMPTY;

    private ItemLists() {
    }

    /** A new list holding the given elements in order. */
    @SafeVarargs
    public static <E> ItemList<E> of(E... elements) {
        ItemList<E> list = new ItemList<>(elements.length);
        System.arraycopy(elements, 0, list.content, 0, elements.length);
        list.size = elements.length;
        return list;
    }

    @SafeVarargs
    public static <E> ItemList<E> listOf(E... elements) {
        return of(elements);
    }

    public static <E> ItemList<E> single(E element) {
        ItemList<E> list = new ItemList<>(1);
        list.add(element);
        return list;
    }

    public static <E> ItemList<E> pair(E first, E second) {
        ItemList<E> list = new ItemList<>(2);
        list.add(first);
        list.add(second);
        return list;
    }
}
