package unnamed;

import java.util.Collections;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only list view over the source's strings: d() always throws and AbstractList's mutators are
 * not overridden.
 */
public final class UnmodifiableLazyStringList extends AbstractList implements ha7, RandomAccess {
    public final ga7 X;

    public UnmodifiableLazyStringList(ga7 source) {
        X = source;
    }

    /**
     * This is a view of X.Y, not a copy, so later changes to X.Y show through.
     */
    @Override
    public final List a() {
        return Collections.unmodifiableList(X.Y);
    }

    @Override
    public final void d(jl1 value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int index) {
        // get goes through X.get, while m and size read X.Y directly.
        return (String) X.get(index);
    }

    @Override
    public final ha7 h() {
        return this;
    }

    @Override
    public final Iterator iterator() {
        f9d iterator = new f9d();
        iterator.Y = X.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int index) {
        e9d iterator = new e9d();
        iterator.X = X.listIterator(index);
        return iterator;
    }

    @Override
    public final Object m(int index) {
        return X.Y.get(index);
    }

    @Override
    public final int size() {
        return X.Y.size();
    }
}
