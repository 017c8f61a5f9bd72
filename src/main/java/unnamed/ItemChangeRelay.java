/*
 * Turns item-change notifications into positional ItemChange events. The item's index comes from
 * the lookup; a negative index is logged as an unknown item, and any other index is sent to the
 * consumer as ItemChange(this, position, 0).
 */
package unnamed;

import android.util.Log;

public final class ItemChangeRelay extends RelayBase {
    public final ItemLookup itemLookup;
    public final ItemIndexer itemIndexer;
    public final Listener2 changeConsumer;

    public ItemChangeRelay(RelayRegistry registry, ItemLookup itemLookup, ItemIndexer itemIndexer, Listener2 changeConsumer) {
        super();
        // The relay registers itself before the checks run and before its fields are assigned.
        registry.register(this);
        Checks.check(itemLookup != null);
        Checks.check(itemIndexer != null);
        this.itemLookup = itemLookup;
        this.itemIndexer = itemIndexer;
        this.changeConsumer = changeConsumer;
    }

    @Override
    public final void onItemChanged(Object item, boolean associated) {
        // Any negative index is treated as an unknown item, and no event is sent for it.
        int position = this.itemLookup.indexOf(item);
        if(position < 0) {
            Log.w("EventsRelays", "Item change notification received for unknown item: " + item);
        } else {
            ItemChange change = new ItemChange(this, position, 0);
            this.changeConsumer.accept(change);
        }
    }
}
