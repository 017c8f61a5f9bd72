/*
 * Comparator base class whose descending method wraps this comparator in a ReversedComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase(int ignored) {
    }

    public ComparatorBase() {
        super();
    }

    public ComparatorBase descending() {
        return new ReversedComparator(this);
    }
}
