package unnamed;


import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Mode 0 wraps a mutable ke8 that supports add, remove, clear and retain; mode 1 wraps a ue8
 * read-only and rejects every change.
 */
public final class CollectionAdapter implements Collection, t17 {

    @Override
    public Stream parallelStream() {
        return parallelStream_2();
    }

    @Override
    public java.util.stream.Stream parallelStream_2() {
        return Collection.super.parallelStream();
    }

    /**
     * Read-only view over source.
     */
    public CollectionAdapter(ue8 source) {
        this.mode = 1;
        this.delegate = source;
    }

    /**
     * Starts with a new empty mutable set.
     */
    public CollectionAdapter() {
        this.mode = 0;
        ke8 set = v39.a();
        this.delegate = set;
    }

    @Override
    public void forEach(Consumer consumer) {
        Collection.super.forEach(consumer);
    }

    @Override
    public Stream stream() {
        return stream_2();
    }

    @Override
    public java.util.stream.Stream stream_2() {
        return Collection.super.stream();
    }

    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                return zue.e(this);
            default:
                return zue.e(this);
        }
    }

    @Override
    public Spliterator spliterator() {
        return spliterator_2();
    }

    @Override
    public java.util.Spliterator spliterator_2() {
        return Collection.super.spliterator();
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        switch (this.mode) {
            case 0:
                return Collection.super.toArray(intFunction);
            default:
                return Collection.super.toArray(intFunction);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return zue.f(this, objArr);
            default:
                // Checks for null before converting; with mode 0 only zue.f sees a null array.
                objArr.getClass();
                return zue.f(this, objArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                return ((ke8) this.delegate).h(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Fails in both modes, even though mode 0 allows single removes.
     */
    @Override
    public final boolean removeIf(Predicate predicate) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Fails in both modes, even though mode 0 allows single adds.
     */
    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                return ((ke8) this.delegate).a(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new xw5(new me8((ke8) this.delegate));
            default:
                return sfb.f(new y35(this, null, 3));
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                ((ke8) this.delegate).b();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return ((ke8) this.delegate).g;
            default:
                return ((ue8) this.delegate).e;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                return ((ke8) this.delegate).c(obj);
            default:
                return ((ue8) this.delegate).e(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    if (!((ke8) this.delegate).c(it.next())) {
                        return false;
                    }
                }
                return true;
            default:
                // An empty argument returns true without going through the delegate.
                collection.getClass();
                Collection collection2 = collection;
                if (!collection2.isEmpty()) {
                    Iterator it2 = collection2.iterator();
                    while (it2.hasNext()) {
                        if (!((ue8) this.delegate).e(it2.next())) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                return ((ke8) this.delegate).h(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                return ((ke8) this.delegate).j(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return ((ke8) this.delegate).g == 0;
            default:
                return ((ue8) this.delegate).j();
        }
    }

    public final int mode;
    public final Object delegate;
}
