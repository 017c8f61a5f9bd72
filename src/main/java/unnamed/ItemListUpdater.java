/*
 * Edits the message selection held in the compose fragment's view model. Mode 0 removes the given
 * item, and any other mode adds it if it is absent. Both copy the current list, change the copy
 * and publish it through update rather than mutating the list the flow holds. When nothing
 * changes, no new list is published.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemListUpdater implements Function1 {
    public final int mode;
    public final MessageComposeFragment fragment;

    public ItemListUpdater(MessageComposeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // Removes the item from the selection
                ItemKey2 item = (ItemKey2) obj;
                // getClass() throws NullPointerException for a null key before the selection is
                // touched.
                item.key.getClass();
                MutableStateFlow state = fragment.getMessagesViewModel().selectedItems;
                // indexOf relies on ItemKey2 equality, and only the first matching entry is
                // removed; an absent item gives -1 and leaves the state unchanged.
                int index = ((List) state.getValue()).indexOf(item);
                if (index >= 0) {
                    ArrayList list = ListUtils.toArrayList((Collection) state.getValue());
                    list.remove(index);
                    state.update(null, list);
                }
                return Unit2.INSTANCE;
            }
            default: {
                // Adds the item to the selection unless it is already there
                ItemKey2 item = (ItemKey2) obj;
                item.key.getClass();
                MutableStateFlow state = fragment.getMessagesViewModel().selectedItems;
                // The contains check keeps this path from adding duplicates.
                if (!((List) state.getValue()).contains(item)) {
                    ArrayList list = ListUtils.toArrayList((Collection) state.getValue());
                    list.add(item);
                    state.update(null, list);
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
