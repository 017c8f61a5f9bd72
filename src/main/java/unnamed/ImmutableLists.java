package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Creates list instances; an empty input yields the shared {@link #EMPTY_LIST}.
 */
public abstract class ImmutableLists {
    public static final ItemList EMPTY_LIST =
            new ItemList(0);

    /**
     * Throws on a null list. Any non-empty list is copied, in order, into a new ItemList sized to it.
     */
    public static final ItemList toImmutableList(List list) {
        Objects.requireNonNull(list);
        if (list.isEmpty()) {
            ItemList result = EMPTY_LIST;
            Objects.requireNonNull(result);
            return result;
        }

        final ItemList result = new ItemList(list.size());
        result.addAll(list);
        return result;
    }

}
