/*
 * Abstract Set base whose equality follows the Set contract: the other object is a Set of the same
 * size all of whose elements this set contains. The hash code is delegated to
 * CommonUtils2.sumHashCodes over this set.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractCachedSet extends BaseCollection implements Set {
    public transient CachedView cachedView;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            Set set = (Set) o;
            try {
                // Equal sizes plus containsAll are enough for the two sets to match. An exception
                // from a lookup counts as unequal instead of propagating.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CommonUtils2.sumHashCodes(this);
    }

    public AbstractCachedSet(int i) {
        super(i);
    }
}
