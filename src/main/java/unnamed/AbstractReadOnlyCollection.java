/*
 * Base for read-only collections: add, remove, addAll, removeAll, retainAll and clear are final
 * and throw UnsupportedOperationException, while subclasses supply size(), iterator() and
 * fillArray. Both toArray forms go through toArray(T[]), which copies a backing-array slice when
 * getBackingArray returns one and otherwise has fillArray write the elements.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class AbstractReadOnlyCollection<E extends Object> extends AbstractCollection<E> implements Serializable {

    // Immutable, non-null and ordered
    @Override
    public final Spliterator<E> spliterator() {
        // Spliterator walks iterator() and takes its size from size().
        return Spliterators.spliterator(this, 1296);
    }

    /**
     * Returned as is by toArray() when the collection is empty.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIf(Predicate<? super E> filter) {
        // The inherited default removes through iterator() only on a match, so a filter that
        // matches nothing returns false.
        return super.removeIf(filter);
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Stream<E> stream() {
        return super.stream();
    }

    @Override
    public Stream<E> parallelStream() {
        return super.parallelStream();
    }

    @Override
    public void forEach(Consumer<? super E> consumer) {
        super.forEach(consumer);
    }

    @Override
    public final boolean retainAll(java.util.Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public abstract ImmutableArrayList readOnlyIterator();

    @Override
    public final <T extends Object> T[] toArray(T[] array) {
        int backingArraySize = size();
        Object[] backingArray;

        if (array.length < backingArraySize) {
            if ((backingArray = getBackingArray()) != null) {
                // Start is inclusive and end exclusive; both throw unless a subclass overrides
                // them along with getBackingArray.
                return (T[]) Arrays.copyOfRange(backingArray, getStart(), getEnd(), array.getClass());
            }
            // The zero-length copy comes first, so the resized array starts all null rather than
            // holding the caller's elements.
            if (array.length != 0) {
                array = (T[]) Arrays.copyOf(array, 0);
            }
            array = (T[]) Arrays.copyOf(array, backingArraySize);
        }
        else if(array.length > backingArraySize){
            // With size 3 and length 5, index 3 is nulled, indices 0 to 2 are filled and index 4
            // is left untouched.
            array[backingArraySize] = null;
        }

        fillArray(array);

        return array;
    }

    public abstract boolean hasItems();

    public abstract int fillArray(Object[] array);

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    public Object[] getBackingArray() {
        return null;
    }
}
