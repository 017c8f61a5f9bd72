/*
 * Pairs a SourceGroup with a checked, copied list of indices into it, and gives value equality and
 * hashing over both.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexSelection {
    public final ColumnFactory indices;
    public final SourceGroup source;

    public IndexSelection(SourceGroup list, List list2) {
        super();
        // An empty list is always accepted; otherwise every element must be an Integer in [0,
        // length). For length 3, [0, 2] passes while [3] or [-1] throws.
        if (!list2.isEmpty() && (((Integer)Collections.min(list2)) < 0 || ((Integer)Collections.max(list2)) >= list.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.source = list;
        this.indices = ColumnFactory.copyOf(list2);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal.
        if (object != null && IndexSelection.class == object.getClass()) {
            IndexSelection trackSelection = (IndexSelection)object;
            if (!this.source.equals(trackSelection.source)) return false;
            if (!this.indices.equals(trackSelection.indices)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * this.indices.hashCode() + this.source.hashCode();
    }

    static {
        CommonUtils.toKeyString(0);
        CommonUtils.toKeyString(1);
    }
}
