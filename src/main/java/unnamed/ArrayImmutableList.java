/*
 * Exposes a read-only list over a backing array whose elements sit in every second slot, counting
 * from offset. Element i is read from slot offset + 2i, and the size is the given length rather
 * than the array's length.
 */
package unnamed;

import java.util.Objects;

public final class ArrayImmutableList extends ImmutableArrayList {
	public final transient Object[] elements;
	public final transient int offset;
	public final transient int length;

	public ArrayImmutableList(Object[] objArr, int i6, int i7) {
		this.elements = objArr;
		this.offset = i6;
		this.length = i7;
	}

	@Override
	public final Object get(int i6) {
		IndexChecks.checkElementIndex(i6, this.length);
		// values are stored in pairs, so every second slot is read
		Object obj = this.elements[(i6 * 2) + this.offset];
		// The index is checked against length, not the array size, and a null slot throws instead
		// of being returned; e.g. offset 1, index 2 reads slot 5.
		Objects.requireNonNull(obj);
		return obj;
	}

	@Override
	public final boolean isPartialView() {
		return true;
	}

	@Override
	public final int size() {
		return this.length;
	}
}
