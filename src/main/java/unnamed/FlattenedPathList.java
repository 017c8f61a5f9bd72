/*
 * Builds a fixed item list from PathElement sources and inlines the items of any FlattenedPathList
 * among them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Flattens nested lists of elements into one list
public final class FlattenedPathList extends PathElement implements ItemProvider {

    public final ArrayList items;

    public FlattenedPathList(List sources) {
        ArrayList items = new ArrayList();
        for (Object raw : sources) {
            PathElement next = (PathElement) raw;
            // A nested list is already flat, so one level of inlining is enough; for example,
            // sources [a, F(b, c), d] yield items [a, b, c, d].
            if (next instanceof FlattenedPathList) {
                MutableCollectionsKt.addAll(items, ((ItemProvider) next).getItems());
            } else {
                items.add(next);
            }
        }
        this.items = items;
    }

    @Override
    public final List getItems() {
        return items;
    }
}
