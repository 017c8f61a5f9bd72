package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

import kotlinx.serialization.KSerializer;

/**
 * Growable list of objects, read and written in place by its callers: only the first size slots of
 * content hold live values. items and elements name the same array as content (callers use all three
 * names), so every change of the array goes through setStorage.
 */
public class ItemList<E> extends AbstractList<E> implements RandomAccess, java.io.Serializable {
    /** Found by kotlinx.serialization for ItemList types: the list as a JSON array. */
    public static final Companion Companion = new Companion();
    static final Object[] EMPTY_ARRAY = new Object[0];

    public int size;
    public Object[] content;
    public Object[] items;
    public Object[] elements;

    public ItemList() {
        this(16);
    }

    public ItemList(int initialCapacity) {
        // A capacity of zero shares the empty array, so nothing is allocated until the first add.
        setStorage(initialCapacity == 0 ? EMPTY_ARRAY : new Object[initialCapacity]);
    }

    private void setStorage(Object[] storage) {
        this.content = storage;
        this.items = storage;
        this.elements = storage;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public final E get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return (E) this.content[index];
    }

    public final E first() {
        if (this.size == 0) {
            throw new java.util.NoSuchElementException("ItemList is empty.");
        }
        return (E) this.content[0];
    }

    @Override
    public final E set(int index, E element) {
        E old = get(index);
        this.content[index] = element;
        return old;
    }

    /** Grows the storage to at least capacity slots; storage is the array the caller read from content. */
    public final void resizeStorage(int capacity, Object[] storage) {
        // Grows by half the current length, or to exactly the requested size if that is larger.
        int length = storage.length + (storage.length / 2);
        if (length < capacity) {
            length = capacity;
        }
        setStorage(Arrays.copyOf(storage, length));
    }

    public final void ensureCapacity(int capacity) {
        Object[] storage = this.content;
        if (storage.length < capacity) {
            resizeStorage(capacity, storage);
        }
    }

    @Override
    public final boolean add(E element) {
        ensureCapacity(this.size + 1);
        this.content[this.size] = element;
        this.size++;
        return true;
    }

    @Override
    public final void add(int index, E element) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + this.size);
        }
        ensureCapacity(this.size + 1);
        Object[] storage = this.content;
        System.arraycopy(storage, index, storage, index + 1, this.size - index);
        storage[index] = element;
        this.size++;
    }

    public final boolean addAll(ItemList<? extends E> other) {
        if (other.size == 0) {
            return false;
        }
        ensureCapacity(this.size + other.size);
        System.arraycopy(other.content, 0, this.content, this.size, other.size);
        this.size += other.size;
        return true;
    }

    public final boolean addAll(List<? extends E> other) {
        return addAll((Collection<? extends E>) other);
    }

    @Override
    public final boolean addAll(Collection<? extends E> other) {
        if (other.isEmpty()) {
            return false;
        }
        ensureCapacity(this.size + other.size());
        for (E element : other) {
            this.content[this.size++] = element;
        }
        return true;
    }

    @Override
    public final int indexOf(Object element) {
        Object[] storage = this.content;
        for (int i = 0; i < this.size; i++) {
            if (element == null ? storage[i] == null : element.equals(storage[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final E removeAt(int index) {
        E old = get(index);
        Object[] storage = this.content;
        if (index != this.size - 1) {
            System.arraycopy(storage, index + 1, storage, index, this.size - index - 1);
        }
        this.size--;
        storage[this.size] = null;
        return old;
    }

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Removes the elements from fromIndex (inclusive) to toIndex (exclusive). */
    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        if (fromIndex < 0 || fromIndex > this.size || toIndex < 0 || toIndex > this.size) {
            throw new IndexOutOfBoundsException("Range " + fromIndex + ".." + toIndex + " must be in 0.." + this.size);
        }
        if (toIndex < fromIndex) {
            throw new IllegalArgumentException("The end index must be >= the start index");
        }
        if (toIndex == fromIndex) {
            return;
        }
        Object[] storage = this.content;
        System.arraycopy(storage, toIndex, storage, fromIndex, this.size - toIndex);
        int newSize = this.size - (toIndex - fromIndex);
        Arrays.fill(storage, newSize, this.size, null);
        this.size = newSize;
    }

    @Override
    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }

    /** Shrinks the storage to the live elements. */
    public final void trim() {
        if (this.content.length > this.size) {
            setStorage(this.size == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.content, this.size));
        }
    }

    /** This list seen as a java.util.List; changes show through both ways. */
    public final List<E> asList() {
        return this;
    }

    public final List<E> asMutableList() {
        return this;
    }

    public static final class Companion {
        public final KSerializer serializer(KSerializer element) {
            return new ItemListSerializer(element);
        }
    }
}
