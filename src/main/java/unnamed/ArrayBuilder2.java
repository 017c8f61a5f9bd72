/*
 * Base for growable array builders: elements fill slots 0 to size-1, and ensureCapacity runs
 * before each write to grow the array or to copy it when it is marked shared. Subclasses define
 * single-element adds through addElement, which addAll falls back to for any input that is not an
 * ArrayCollection.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder2 {
    public Object[] elements;
    public int size;
    /**
     * When set, the next ensureCapacity copies the array even if it has room and then clears the
     * flag, so writes go into a fresh copy.
     */
    public boolean shared;

    public ArrayBuilder2(int initialCapacity) {
        CapacityChecks.checkNonnegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
    }

    public final void add(Object element) {
        // Rejects null, since getClass() throws NullPointerException before any slot is used.
        element.getClass();
        ensureCapacity(1);
        this.elements[this.size] = element;
        this.size++;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            // Reserves room for the whole collection at once; an ArrayCollection then copies its
            // elements straight in and returns the new size.
            ensureCapacity(collection.size());
            if (collection instanceof ArrayCollection) {
                this.size = ((ArrayCollection) collection).copyInto(this.size, this.elements);
                return;
            }
        }
        for (Object element : iterable) {
            addElement(element);
        }
    }

    public abstract ArrayBuilder2 addElement(Object element);

    public final void ensureCapacity(int count) {
        Object[] elements = this.elements;
        int newCapacity = expandedCapacity(elements.length, this.size + count);
        if (newCapacity > elements.length || this.shared) {
            this.elements = Arrays.copyOf(this.elements, newCapacity);
            this.shared = false;
        }
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means size + count overflowed int.
        if (minCapacity < 0) {
            ThrowHelper.throwIllegalArgument("cannot store more than MAX_VALUE elements");
            return 0;
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // Grows by half, or to the next power of two when that is not enough
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        // For example, with old 4 and needed 5, 4 + 2 + 1 = 7 is enough; with needed 20, 7 falls
        // short, so highestOneBit(19) = 16 is doubled to 32.
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth that wraps past the int range turns negative and is capped at Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
