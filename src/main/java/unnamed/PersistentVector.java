/*
 * Immutable array-backed list for up to 32 elements: every change copies the array into a new
 * PersistentVector and leaves this one untouched. Once a change would grow the list past 32, the
 * full 32-slot array becomes the root of a PersistentVectorBranch, and the overflow goes into a
 * fresh 32-slot tail. Bulk appends that exceed 32 go through builder instead.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import com.google.common.base.Predicate;

public final class PersistentVector extends PersistentList {
    /**
     * Shared empty instance, which removeAt and filter return instead of allocating a zero-length
     * vector.
     */
    public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);

    public final Object[] items;

    public PersistentVector(Object[] items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public PersistentList insert(int index, Object element) {
        Object[] items = this.items;

        // index may equal size, which means appending.
        Preconditions3.checkPositionIndex(index, items.length);

        if (index == items.length) {
            return append(element);
        }

        if (items.length < 32) {
            Object[] newItems = new Object[items.length + 1];

            ArrayHelpers.copyObjectsWithDefaults(items, newItems, 0, 0, index, 6);
            ArrayHelpers.copyObjects(index + 1, index, items.length, items, newItems);

            newItems[index] = element;
            return new PersistentVector(newItems);
        }

        // With a full array, elements from index shift right by one inside a same-size copy, which
        // pushes the old last element out into tail[0]. Inserting at 5 into 32 items gives a root
        // with the new element at 5, and old item 31 becomes the 33rd element.
        Object[] newItems = Arrays.copyOf(items, items.length);
        ArrayHelpers.copyObjects(index + 1, index, items.length - 1, items, newItems);
        newItems[index] = element;

        Object last = items[31];
        Object[] tail = new Object[32];
        tail[0] = last;

        return new PersistentVectorBranch(items.length + 1, 0, newItems, tail);
    }

    @Override
    public Object get(int index) {
        Object[] items = this.items;

        Preconditions3.checkElementIndex(index, items.length);
        return items[index];
    }

    @Override
    public int indexOf(Object element) {
        return ArrayHelpers.indexOf(items, element);
    }

    @Override
    public PersistentList append(Object element) {
        Object[] items = this.items;

        if (items.length < 32) {
            Object[] newItems = Arrays.copyOf(items, items.length + 1);
            newItems[items.length] = element;
            return new PersistentVector(newItems);
        }

        // At 32 elements the current array is passed as the branch root as is, and the new element
        // starts the tail.
        Object[] tail = new Object[32];
        tail[0] = element;
        return new PersistentVectorBranch(items.length + 1, 0, items, tail);
    }

    @Override
    public int lastIndexOf(Object element) {
        Object[] items = this.items;

        // Null is matched by identity and other values by equals, scanning from the end so the
        // highest index wins.
        if (element == null) {
            for (int i = items.length - 1; i >= 0; i--) {
                if (items[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = items.length - 1; i >= 0; i--) {
                if (element.equals(items[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator(int index) {
        Object[] items = this.items;

        // The starting index may equal size, giving an iterator positioned at the end.
        Preconditions3.checkPositionIndex(index, items.length);
        return new ArrayListIterator(items, index, items.length);
    }

    @Override
    public PersistentList appendAll(Collection collection) {
        Object[] items = this.items;

        // When the result fits in one array, it is copied once at the final size and the new slots
        // are filled in the collection's iteration order.
        if (items.length + collection.size() <= 32) {
            Object[] newItems = Arrays.copyOf(items, items.length + collection.size());

            int index = items.length;
            for (Object element : collection) {
                newItems[index] = element;
                index++;
            }
            return new PersistentVector(newItems);
        }

        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, items, 0);
    }

    @Override
    public PersistentList filter(Predicate predicate) {
        Object[] items = this.items;

        // removed ends as the number of kept elements written to the front of result; it stays
        // items.length until the first match.
        int removed = items.length;

        // Flag for whether any of elements match the predicate.
        boolean matched = false;

        // Array in which elements that do not match the predicate
        // will be copied.
        Object[] result = items;

        int index = 0;
        for (Object element : items) {
            // Elements for which the predicate returns true are dropped. For [a, b, c, d] with
            // only b matching, the copy starts at b with removed 1. Then c and d are written to
            // slots 1 and 2, giving [a, c, d].
            if ((Boolean) predicate.apply(element)) {
                if (!matched) {
                    // First match: copy the array and keep the elements before it.
                    removed = index;
                    matched = true;
                    result = Arrays.copyOf(items, items.length);
                }
            } else {
                if (matched) {
                    result[removed++] = element;
                }
            }
            index++;
        }

        // Nothing was removed, so the list is returned unchanged.
        if (removed == items.length) {
            return this;
        }

        // Every element matched and was removed.
        if (removed == 0) {
            return PersistentVector.EMPTY;
        }

        return new PersistentVector(ArrayHelpers.copyOfRangeObjects(result, 0, removed));
    }

    @Override
    public PersistentList removeAt(int index) {
        Object[] items = this.items;

        Preconditions3.checkElementIndex(index, items.length);

        if (items.length == 1) {
            return PersistentVector.EMPTY;
        }

        // Copies the prefix, then shifts the elements after index left by one over it.
        Object[] newItems = Arrays.copyOf(items, items.length - 1);
        ArrayHelpers.copyObjects(index, index + 1, items.length, items, newItems);

        return new PersistentVector(newItems);
    }

    @Override
    public PersistentList set(int index, Object element) {
        Object[] items = this.items;

        Preconditions3.checkElementIndex(index, items.length);

        // Copies and then overwrites the slot, so the original array is unchanged.
        Object[] newItems = Arrays.copyOf(items, items.length);
        newItems[index] = element;

        return new PersistentVector(newItems);
    }
}
