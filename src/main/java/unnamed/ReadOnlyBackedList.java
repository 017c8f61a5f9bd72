/*
 * Read-only List of Modifier.Node entries, each paired with a packed float-and-flags long kept at
 * the same index in a parallel list. Every standard List mutator throws
 * UnsupportedOperationException. Contents change through clear, removeRange or the public backing
 * fields. minValue scans the packed values after the cursor. Lookups match with Objects3.equal.
 * Iteration and sublists go through ReadOnlyIterator and ReadOnlySubList.
 */
package unnamed;


import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import androidx.compose.ui.Modifier;

public final class ReadOnlyBackedList implements List, ListLike {
    /**
     * Entry i of nodes pairs with entry i of values, and removeRange trims both so they stay
     * aligned.
     */
    public final ItemList nodes = new ItemList(16);
    public final LongList values = new LongList(16);
    /**
     * -1 means the cursor is before the first entry, so minValue then scans from index 0.
     */
    public int cursor = -1;

    /**
     * Like every other standard mutator here, add throws no matter what it is given.
     */
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addFirst(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addLast(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Smallest packed value after the cursor; stops early once it is negative with the flag set.
    public final long minValue() {
        // The start is +infinity with both flags false, so an empty range after the cursor returns
        // this sentinel unchanged.
        long min = StringCodec2.packFloatAndFlags(Float.POSITIVE_INFINITY, false, false);
        int i = this.cursor + 1;
        // Bounds come from nodes.size while values are read, which assumes both lists have the
        // same length.
        int last = this.nodes.size - 1;
        if (i <= last) {
            while (true) {
                long depthAndFlag = this.values.get(i);
                if (PackedFloats.compare(depthAndFlag, min) < 0) {
                    min = depthAndFlag;
                }
                // The scan stops early only once the running minimum is both negative and flagged.
                // For example, if index 1 holds a flagged -1.0 and compare ranks it lowest, the
                // scan returns at index 1 without reading later entries.
                if (PackedFloats.unpackFloat(min) < 0.0f && PackedFloats.unpackFlag(min) || i == last) {
                    return min;
                }
                i++;
            }
        }
        return min;
    }

    @Override
    public final void clear() {
        // values is emptied by setting its size to zero, and the cursor goes back to before the
        // first entry.
        this.cursor = -1;
        this.nodes.clear();
        this.values.size = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // An argument that is not a node can never be a member, so the result is false rather than
        // an exception.
        if (!(obj instanceof Modifier.Node)) {
            return false;
        }
        return indexOf((Modifier.Node) obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Each element is cast to Modifier.Node, so a non-node element throws ClassCastException.
        // An empty collection gives true.
        for (Modifier.Node layoutNodeBase : (Collection<Modifier.Node>) collection) {
            if (!contains(layoutNodeBase)) {
                return false;
            }
        }
        return true;
    }

    public final void removeRange(int i, int i2) {
        // Empty or inverted ranges change nothing. Otherwise [i, i2) is removed from both lists,
        // and the cursor is left as it is.
        if (i >= i2) {
            return;
        }
        this.nodes.removeRange(i, i2);
        this.values.removeRange(i, i2);
    }

    @Override
    public void forEach(Consumer consumer) {
        List.super.forEach(consumer);
    }

    @Override
    public final Object get(int i) {
        Object obj = this.nodes.get(i);
        // getClass() throws NullPointerException if the slot holds null.
        obj.getClass();
        return (Modifier.Node) obj;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Modifier.Node) {
            Modifier.Node layoutNodeBase = (Modifier.Node) obj;
            ItemList itemList = this.nodes;
            int last = itemList.size - 1;
            if (last >= 0) {
                int i;
                // The scan returns the first match, and returns -1 when it reaches last without
                // one. For nodes [a, b], b gives 1 and c gives -1 after checking index 1.
                for (i = 0; !Objects3.equal(itemList.get(i), layoutNodeBase); i++) {
                    if (i == last) {
                        return -1;
                    }
                }
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.nodes.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // iterator() builds the same kind of iterator as listIterator(), starting at index 0.
        return new ReadOnlyIterator(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Modifier.Node) {
            Modifier.Node layoutNodeBase = (Modifier.Node) obj;
            ItemList itemList = this.nodes;
            // Scanning from the end gives the highest matching index.
            for (int i = itemList.size - 1; -1 < i; i--) {
                if (Objects3.equal(itemList.get(i), layoutNodeBase)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyIterator(this, 0, 7);
    }

    @Override
    public Stream parallelStream() {
        return parallelStreamCompat();
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        // The default removeIf works through this list's iterator.
        return List.super.removeIf(predicate);
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.nodes.size;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Spliterator spliterator() {
        return spliteratorCompat();
    }

    @Override
    public Stream stream() {
        return streamCompat();
    }

    @Override
    public final List subList(int i, int i2) {
        // The bounds are passed to ReadOnlySubList without being checked here.
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public final Object[] toArray() {
        // Copying goes through CollectionUtils and uses this list's size and elements.
        return CollectionUtils.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionUtils.toArray(this, array);
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator listIterator(int i) {
        // The iterator starts at i rather than 0.
        return new ReadOnlyIterator(this, i, 6);
    }

    /**
     * These compat methods expose the List default implementations under separate names, and
     * stream, spliterator and parallelStream call them.
     */
    public java.util.stream.Stream parallelStreamCompat() {
        return List.super.parallelStream();
    }

    public java.util.Spliterator spliteratorCompat() {
        return List.super.spliterator();
    }

    public java.util.stream.Stream streamCompat() {
        return List.super.stream();
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return List.super.toArray(intFunction);
    }
}
