/*
 * Value holder for one int counter, with equality and hashing based on that counter; toString
 * renders it as a badge with a fixed color of 0.
 */
package unnamed;

public final class IntCount {
    public final int counter;

    public IntCount(int counter) {
        this.counter = counter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof IntCount) {
            IntCount other = (IntCount) o;
            if (!(counter == other.counter)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal counters give equal hashes, e.g. a counter of 2 gives 62.
        return counter * 31;
    }

    @Override
    public final String toString() {
        return TextConcat.concat3(counter, "Badge(counter=", ", color=0)");
    }
}
