/*
 * Read-only window of length elements from offset in a parent BaseImmutableList, sharing the
 * parent's backing array.
 */
package unnamed;

public final class SubListView2 extends BaseImmutableList {
    public final transient int offset;
    public final transient int length;

    public final BaseImmutableList parent;

    public SubListView2(BaseImmutableList yneVar, int i, int i2) {
        this.parent = yneVar;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int arrayEnd() {
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's length before it is shifted into the parent.
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final BaseImmutableList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // The bounds go to the parent shifted by offset: offset 3 with subList(1, 4) asks the
        // parent for 4 to 7.
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
