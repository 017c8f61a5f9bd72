package unnamed;

/**
 * Kind 0 walks an array slice; kind 1 yields a single element once.
 */
public final class SliceIterator extends ListIteratorBase {
	public final Object source;
	public final int kind;

	public SliceIterator(Object[] anArray, int index, int size) {
		super(index, size);
		this.kind = 0;
		this.source = anArray;
	}

	public SliceIterator(int index, Object element) {
		super(index, 1);
		this.kind = 1;
		this.source = element;
	}

	@Override
	public final Object next() {
		Object result = null;
		Object source = this.source;
		switch (this.kind) {
			case 0:
				if (hasNext()) {
					// The index moves after reading on next and before reading on previous, so the
					// two calls return the same element.
					result = ((Object[]) source)[index++];
				} else {
					IteratorErrors.fail();
				}
				return result;
			default:
				if (hasNext()) {
					// The single element is returned whenever the index can advance.
					index++;
					result = source;
				} else {
					IteratorErrors.fail();
				}
				return result;
		}
	}

	@Override
	public final Object previous() {
		Object result = null;
		Object source = this.source;
		switch (this.kind) {
			case 0:
				if (hasPrevious()) {
					result = ((Object[]) source)[--index];
				} else {
					IteratorErrors.fail();
				}
				return result;
			default:
				if (hasPrevious()) {
					index--;
					result = source;
				} else {
					IteratorErrors.fail();
				}
				return result;
		}
	}
}
