/*
 * Forwards size and immutability queries to the wrapped ImmutableListView, so both always match
 * the source.
 */
package unnamed;

public final class DelegatingList extends ColumnFactory {
    public final ImmutableListView source;

    public DelegatingList(ImmutableListView parent) {
        this.source=parent;
    }

    @Override
    public int size() {
        return this.source.size();
    }

    @Override
    public boolean isImmutable() {
        return this.source.isImmutable();
    }

    @Override
    public Object get(int i) {
        throw null;
    }
}
