/*
 * Presents a Compose SnapshotStateList as a java.util.List of ListElement values and exposes the
 * list's state record chain through StateMerger. Almost every List method forwards to the wrapped
 * list. Methods that store an element cast it to ListElement first, while lookup and removal by
 * object give a false or -1 answer for any other type instead of throwing. The SerializedWith
 * annotation names Bundle2 for serialization.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@SerializedWith(with = Bundle2.class)
public final class SnapshotStateListWrapper<T extends ListElement> implements List, StateMerger, RandomAccess, MappedListMarker {

    public static final SnapshotStateListWrapperCompanion Companion = new SnapshotStateListWrapperCompanion();
    /**
     * All reads and writes go to this list, and the wrapper holds no elements of its own.
     */
    public final SnapshotStateList list;

    public SnapshotStateListWrapper(SnapshotStateList snapshotStateList) {
        this.list = snapshotStateList;
    }

    @Override
    public final boolean add(Object obj) {
        // An argument of another type fails this cast with ClassCastException before the list
        // changes.
        ListElement element = (ListElement) obj;
        return this.list.add(element);
    }

    @Override
    public final void add(int i, Object obj) {
        ListElement element = (ListElement) obj;
        this.list.add(i, element);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        return this.list.addAll(i, collection);
    }

    @Override
    public final StateRecordBase getState() {
        // X is the head of the list's chain of state records.
        return this.list.X;
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Checking the type first lets contains answer false for foreign objects rather than
        // throwing.
        if (!(obj instanceof ListElement)) {
            return false;
        }
        return this.list.contains((ListElement) obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.list.containsAll(collection);
    }

    @Override
    public final StateRecordBase merge(StateRecordBase stateRecordBase, StateRecordBase stateRecordBase2, StateRecordBase stateRecordBase3) {
        // getClass only forces a null check on list. None of the three records is read, and the
        // result is always null.
        this.list.getClass();
        return null;
    }

    @Override
    public final Object get(int i) {
        return (ListElement) this.list.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ListElement)) {
            return -1;
        }
        return this.list.indexOf((ListElement) obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The plain iterator is the list's own list iterator, which starts at index 0.
        return this.list.listIterator();
    }

    @Override
    public final void setState(StateRecordBase stateRecordBase) {
        SnapshotStateList snapshotStateList = this.list;
        // The old head is linked behind the new record before the head is replaced, and reversing
        // these two steps would lose the existing chain. The record must be a ListStateRecord or
        // the cast fails.
        stateRecordBase.next = snapshotStateList.X;
        snapshotStateList.X = (ListStateRecord) stateRecordBase;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ListElement)) {
            return -1;
        }
        return this.list.lastIndexOf((ListElement) obj);
    }

    @Override
    public final ListIterator listIterator() {
        return this.list.listIterator();
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof ListElement)) {
            return false;
        }
        return this.list.remove((ListElement) obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.list.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.list.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        ListElement element = (ListElement) obj;
        return (ListElement) this.list.set(i, element);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final List subList(int i, int i2) {
        // Returns the underlying list's sub-list view unwrapped, so this class does not cast or
        // type-check its elements.
        return this.list.subList(i, i2);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toArray(this, objArr);
    }

    @Override
    public final ListIterator listIterator(int i) {
        // Unlike listIterator(), a start index gives a SnapshotListIterator over the list
        // positioned at i.
        return new SnapshotListIterator(this.list, i);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return this.list.addAll(collection);
    }

    @Override
    public final Object remove(int i) {
        return (ListElement) this.list.remove(i);
    }
}
