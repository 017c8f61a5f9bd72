/*
 * List view that always reports itself immutable, hands copyInto and iteration to delegate(), with
 * iteration starting at index 0, and wraps itself in a DelegatingList for asList.
 */
package unnamed;

public final class ImmutableListView extends BaseList {

    public ImmutableListView(ListSource source) {
    }

    @Override
    public final ColumnFactory asList() {
        return new DelegatingList(this);
    }

    @Override
    public final boolean contains(Object item) {
        throw null;
    }

    @Override
    public final int copyInto(int start, Object[] array) {
        return delegate().copyInto(start, array);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final ListCursor iterator() {
        return delegate().listIterator(0);
    }

    @Override
    public final int size() {
        throw null;
    }
}
