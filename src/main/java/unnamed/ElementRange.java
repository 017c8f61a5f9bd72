/*
 * Refers to one entry of a ModCountedList and is tied to the modification count seen when the
 * range was made. It iterates from the position after that entry.
 */
package unnamed;

import java.util.Iterator;

public final class ElementRange implements RangeLike, Iterable, ListLike {
    public final ModCountedList list;
    public final int start;
    public final int expectedModCount;

    public ElementRange(ModCountedList modCountedList, int start, int expectedModCount) {
        this.list = modCountedList;
        this.start = start;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ElementRange) {
            ElementRange other = (ElementRange) object;
            // The list is compared by identity, so two ranges over equal but distinct lists are
            // not equal.
            if (other.start == this.start && other.expectedModCount == this.expectedModCount && other.list == this.list) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode() * 31 + this.start;
    }

    @Override
    public final Iterator iterator() {
        ModCountedList list = this.list;
        // If the list has changed since this range was made, ModCountChecks.check() runs before
        // any read.
        if (list.modCount != this.expectedModCount) {
            ModCountChecks.check();
        }
        int index = this.start;
        list.checkIndex(index);
        // Slot index*5+3 of the flat elements array is added to index to form the iterator's third
        // argument. For start 2 it reads elements[13], and iteration begins at 3.
        return new ElementIterator(list, index + 1, list.elements[(index * 5) + 3] + index);
    }
}
