/*
 * Shared binder that takes the first prefetched item as a ScopedValue and adds it to both the
 * buffer and the flow of the given Environment.
 */
package unnamed;

public final class ValueApplier extends ItemBinderBase {
    public static final ValueApplier INSTANCE = new ValueApplier(0, 1, 1);

    @Override // unnamed.ItemBinderBase
    public final void apply(PrefetchRegistry prefetchedItems, ListChangeCallback context, Frame2 listState, Environment localCopy, Callback4 flushActions) {
        // Reading index 0 needs at least one prefetched item. The same value goes to the buffer
        // first, then to the flow.
        ScopedValue itemValue = (ScopedValue) prefetchedItems.getItemValue(0);
        ((ArrayBuffer) localCopy.buffer).add(itemValue);
        ((ListFlow) localCopy.flow).add(itemValue);
    }

    public ValueApplier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
