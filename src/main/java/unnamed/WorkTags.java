package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tags a work request being built, and starts the (empty) content URI trigger set of the
 * constraints built next.
 */
public final class WorkTags {
    private WorkTags() {
    }

    public static final LinkedHashSet addTag(Set tags, String tag) {
        tags.add(tag);
        return new LinkedHashSet();
    }
}
