package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Copies that builders take of their item lists when they build, so that later changes to the
 * builder's lists do not reach what was built: a list copy (the shared empty list when there is
 * nothing to copy) or the distinct elements as a set, in list order.
 */
public abstract class SetUtils {

    public static final ItemList copyOf(ItemList list) {
        if (list.size == 0) {
            return ItemLists.EMPTY;
        }
        ItemList copy = new ItemList(list.size);
        copy.addAll(list);
        return copy;
    }

    public static final ItemList snapshot(ItemList list) {
        return copyOf(list);
    }

    public static final ItemList copyList(ItemList list) {
        return copyOf(list);
    }

    public static final ItemList copy(ItemList list) {
        return copyOf(list);
    }

    public static final ItemList wrap(ItemList list) {
        return copyOf(list);
    }

    public static final Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    /**
     * Kotlin's Set plus Set: the first set's elements in their order, then those of the second
     * that it does not already hold.
     */
    public static final LinkedHashSet plus(Set set, Set elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.addAll(elements);
        return result;
    }
}
