/*
 * Presents an int array as a read-only Collection of UIntValue boxes. Queries read the backing
 * array directly, and the add, addAll, clear, remove, removeAll and retainAll methods all throw
 * UnsupportedOperationException. Membership checks unwrap each box's data and search the array.
 * Iteration and toArray both go through helpers over this same array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArray implements Collection, ListLike {
    /**
     * Held as passed, not copied, so later writes to that array show through this collection.
     */
    public final int[] storage;

    public UIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only UIntValue elements can match; a plain Integer with the same number returns false.
        if (!(obj instanceof UIntValue)) {
            return false;
        }
        int data = ((UIntValue) obj).data;
        return ArrayAccess.contains(this.storage, data);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // An empty argument is trivially contained. Otherwise every element must be a UIntValue
        // whose data occurs in storage, and repeated elements are each checked.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object next : iterable) {
            if (!(next instanceof UIntValue) || !ArrayAccess.contains(this.storage, ((UIntValue) next).data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UIntArray) && this.storage.equals(((UIntArray) other).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        // Size and emptiness come straight from the array length, so an empty array gives size 0
        // and isEmpty true.
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(3, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.copyToArray(this, objArr);
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
