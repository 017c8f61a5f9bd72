/*
 * Array-backed random-access list. Every mutator calls ensureIsMutable before touching the array,
 * and index checks use size, not capacity. Capacity grows by half plus one, and EMPTY is a shared
 * zero-length instance built with its flag false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        // An index equal to size is allowed and appends. Any index outside 0..size is reported,
        // and the list is left unchanged.
        if (i < 0 || i > this.size) {
            StringBuilder newBuilderWithInt = LayoutUtils.newBuilderWithInt(i, "Index:", ", Size:");
            Assertions.reportIndexOutOfBounds(this.size, newBuilderWithInt);
            return;
        }
        int i2 = this.size;
        Object[] objArr = this.elements;
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // A full array grows to size*3/2+1 (4 becomes 7, 0 becomes 1), and the two copies
            // leave slot i free for the new element.
            Object[] objArr2 = new Object[(i2 * 3) / 2 + 1];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    /**
     * Used by get, set and remove. Valid indices run from 0 to size-1, so an empty list rejects
     * every index.
     */
    public final void ensureIndexInRange(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        StringBuilder newBuilderWithInt = LayoutUtils.newBuilderWithInt(i, "Index:", ", Size:");
        Assertions.reportIndexOutOfBounds(this.size, newBuilderWithInt);
    }

    @Override
    public final ModifiableList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element; the copy is created with its flag
        // true.
        if (i >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        IllegalStateHelper.fail();
        return null;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Same growth rule as insertion: a full list of 10 grows to 16.
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }
}
