/*
 * Iterator over a map builder's entries that checks the builder's modCount on each next and throws
 * on any change it did not make itself. remove deletes the last returned entry through the entry
 * set and steps index back by one.
 */
package unnamed;

public final class MapEntryIterator extends PersistentIterator {
    public final BuilderEntrySet map;
    public int expectedModCount;
    public Object lastReturned;
    public boolean canRemove;

    public MapEntryIterator(BuilderEntrySet entries) {
        super(entries.source, entries.builder);
        this.map = entries;
        this.expectedModCount = entries.builder.modCount;
    }

    @Override
    public final Object next() {
        if (this.map.builder.modCount == this.expectedModCount) {
            Object next = super.next();
            this.lastReturned = next;
            this.canRemove = true;
            return next;
        }
        ThrowHelper.throwConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        // canRemove is cleared after each remove, so a second remove without a next in between
        // reaches throwIllegalState.
        if (this.canRemove) {
            ColorFactory.asMutableCollection(this.map).remove(this.lastReturned);
            this.lastReturned = null;
            this.canRemove = false;
            // This iterator's own removal changes modCount, so the expected count is reloaded to
            // keep the next call to next from failing.
            this.expectedModCount = this.map.builder.modCount;
            this.index--;
            return;
        }
        Unreachable.throwIllegalState();
    }
}
