package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Creates list instances; an empty input yields the shared {@link #EMPTY_LIST}.
 */
public abstract class ImmutableLists {
    public static final Filter EMPTY_LIST =
            new Filter(0);

    /**
     * Throws on a null list. Any non-empty list is copied into a new Filter sized to it.
     */
    public static final Filter toImmutableList(List list) {
        Objects.requireNonNull(list);
        if (list.isEmpty()) {
            Filter result = EMPTY_LIST;
            Objects.requireNonNull(result);
            return result;
        }

        final Filter result = new Filter(list.size());
        result.addAll(list);
        return result;
    }

}
