/*
 * When a set is current, wraps it in a CompositeDisposable, records that in the builder's catalog
 * under the effect from registry slot 0, and appends it to the entry list.
 */
package unnamed;

import java.util.Set;

public final class SetCollector extends Instruction {
    public static final SetCollector DEFAULT = new SetCollector(0, 1, 1);

    @Override
    public final void accumulate(PrefetchRegistry registry, ListChangeCallback callback, Frame2 frame, ContactsQueryBuilder builder, Scope2 scope) {
        Effect effect = (Effect) registry.getItemValue(0);
        Set set = (Set) builder.currentSet;
        // When no set is current, nothing is recorded.
        if (set == null) {
            return;
        }
        CompositeDisposable disposable = new CompositeDisposable(set);
        Catalog2 catalog = (Catalog2) builder.catalog;
        // The catalog is created on first use and stored back on the builder.
        if (catalog == null) {
            long[] emptyGroup = HashTableDefaults.EMPTY_GROUP;
            catalog = new Catalog2();
            builder.catalog = catalog;
        }
        catalog.put(effect, disposable);
        ((EntryList) builder.entries).add(new ValueAtIndex(disposable, -1));
    }

    public SetCollector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
