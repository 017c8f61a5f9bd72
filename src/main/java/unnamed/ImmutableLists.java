package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.List;
import java.util.Objects;

/**
 * Creates list instances; an empty input yields the shared {@link #EMPTY_LIST}.
 */
public abstract class ImmutableLists {
    public static final MutableScatterSet EMPTY_LIST =
            new MutableScatterSet(0);

    /**
     * Throws on a null list. Any non-empty list is copied into a new MutableScatterSet sized to it.
     */
    public static final MutableScatterSet toImmutableList(List list) {
        Objects.requireNonNull(list);
        if (list.isEmpty()) {
            MutableScatterSet result = EMPTY_LIST;
            Objects.requireNonNull(result);
            return result;
        }

        final MutableScatterSet result = new MutableScatterSet(list.size());
        result.addAll(list);
        return result;
    }

}
