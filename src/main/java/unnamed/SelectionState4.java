/*
 * Pairs a CoroutineRef with a set of selected ids.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionState4 {
    public final CoroutineRef ref;
    public final HashSet selectedIds;

    public SelectionState4(final CoroutineRef ref, final HashSet ids) {
        this.ref = ref;
        this.selectedIds = ids;
    }
}
