/*
 * A ListIterator over a WrappedCollection's list. Before every operation it runs
 * checkMapUnchanged, then forwards to the wrapped list iterator. add also tells the owner when the
 * collection turns from empty to non-empty.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedCollectionIterator implements ListIterator {
    public final WrappedCollection owner;

    public WrappedListIterator(WrappedCollection owner) {
        super(owner, (byte) 0);
        this.owner = owner;
    }

    public WrappedListIterator(WrappedCollection owner, int index) {
        // Starts at index in the owner's list; List.listIterator throws IndexOutOfBoundsException
        // when index is below 0 or above the size.
        super(owner, ((List) owner.list).listIterator(index), (byte) 0);
        this.owner = owner;
    }

    @Override
    public final void add(Object element) {
        WrappedCollection owner = this.owner;
        // Emptiness is read before the add, since afterwards it would always be false; this way
        // notifyNonEmpty fires only when the first element goes in, not on every add.
        boolean wasEmpty = owner.isEmpty();
        this.checkMapUnchanged();
        ((ListIterator) this.iterator).add(element);
        if (wasEmpty) {
            owner.notifyNonEmpty();
        }

    }

    @Override
    public final boolean hasPrevious() {
        this.checkMapUnchanged();
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.checkMapUnchanged();
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        this.checkMapUnchanged();
        return ((ListIterator) this.iterator).previous();
    }

    @Override
    public final int previousIndex() {
        this.checkMapUnchanged();
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object element) {
        // set replaces the element last returned by next or previous, as ListIterator defines, so
        // it never changes emptiness and sends no notice.
        this.checkMapUnchanged();
        ((ListIterator) this.iterator).set(element);
    }
}
