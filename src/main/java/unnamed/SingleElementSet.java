/*
 * An immutable set holding exactly one element, with size 1, membership tested by equals, and a
 * one-item iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ImmutableSetBase {
    public final transient Object element;

    public SingleElementSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null element throws NullPointerException here; a null argument gives false when the
        // element's equals keeps its contract.
        return this.element.equals(obj);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, which is the sum of element hashes that the Set contract asks
        // for.
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.join("[", this.element.toString(), "]");
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // Fills slot 0 and returns 1, the count written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final ImmutableArrayList asList() {
        Object[] objArr = new Object[1];
        int i = 0;
        objArr[0] = this.element;
        for (; i < 1; i++) {
            ListIteratorBase emptyIterator = ImmutableArrayList.EMPTY_ITERATOR;
            // A null element fails with "at index 0" before the list is built.
            if (objArr[i] == null) {
                Failures.nullPointer(StringHelper.prefixed(i, "at index "));
                return null;
            }
        }
        return ImmutableArrayList.create(1, objArr);
    }
}
