/*
 * Immutable one-element list that reads its element from a shared array at an offset.
 */
package unnamed;

public final class SingleElementList extends ImmutableListBase {
	public final transient Object[] elements;
	public final transient int offset;

	public SingleElementList(int offset, Object[] elements) {
		this.elements = elements;
		this.offset = offset;
	}

	@Override
	public final Object get(int index) {
		SplitLayoutDefaults.checkIndex(index, 1);
		// Only index 0 passes the check, so this reads elements[offset]; a null element throws.
		Object element = this.elements[this.offset + index + index];
		element.getClass();
		return element;
	}

	@Override
	public final int size() {
		return 1;
	}
}
