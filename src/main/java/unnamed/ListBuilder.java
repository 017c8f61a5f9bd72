/*
 * Array builder that rejects null elements and turns its contents into an immutable FrozenList.
 */
package unnamed;

import java.util.Objects;

public final class ListBuilder extends ArrayBuilder2 {
    public ListBuilder(int i) {
        super(i);
    }

    @Override
    public final ArrayBuilder2 addElement(Object element) {
        addNonNull(element);
        return this;
    }

    /**
     * requireNonNull runs before add, so a null throws and leaves the builder unchanged.
     */
    public final void addNonNull(Object element) {
        Objects.requireNonNull(element);
        add(element);
    }

    /**
     * Chooses the result by size: 0 gives ArrayBackedList.EMPTY, 1 a SingleElementList, and more a
     * FrozenList over the builder's array, after which the array is marked shared.
     */
    public final FrozenList buildImmutable() {
        int i = this.size;
        if(i != 0) {
            Object[] arr = this.elements;
            if(i != 1) {
                FrozenList list = FrozenList.fromArray(i, arr);
                this.size = list.size();
                this.shared = true;
                return list;
            }
            Object single = arr[0];
            Objects.requireNonNull(single);
            // reads a static of FrozenList so the class is initialized
            int flags = FrozenList.FLAGS;
            return new SingleElementList(single);
        }
        int flags = FrozenList.FLAGS;
        return ArrayBackedList.EMPTY;
    }
}
