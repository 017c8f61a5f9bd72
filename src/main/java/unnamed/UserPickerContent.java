/*
 * Builds a user picker's lazy list when invoked on a LazyListScope. It first adds an optional
 * header item. Then it adds one item per entry in the ItemList. Each entry is drawn by
 * UserPickerItemContent, which receives the item content lambda, the shared selection set, the
 * enabled and compact flags, the column count and the config.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UserPickerContent implements Function1 {
    public final SuspendFunction2 header;
    public final ItemList items;
    public final Function3 itemContent;
    public final SnapshotStateSet selection;
    public final boolean enabled;
    public final boolean compact;
    public final int columns;
    public final UserPickerConfig config;

    public UserPickerContent(
            SuspendFunction2 suspendFunction22, ItemList itemList, Function3 suspendFunction32,
            SnapshotStateSet snapshotStateSet, boolean z, boolean z2, int i, UserPickerConfig config) {
        this.header = suspendFunction22;
        this.items = itemList;
        this.itemContent = suspendFunction32;
        this.selection = snapshotStateSet;
        this.enabled = z;
        this.compact = z2;
        this.columns = i;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyListScope = (LazyListScope) obj;
        LazyListScope.getClass();
        // Without a header, the list starts directly with the user items.
        if (this.header != null) {
            ComposableWrapper2 ComposableLambda = new ComposableWrapper2(2, this.header);
            String obj2 = "user-picker.header";
            // The same string serves as the header's key and as its content type.
            LazyListScope.item(obj2, obj2, new ComposableLambdaImpl(1037097778, true, ComposableLambda));
        }
        FlushEventsAction function1 = new FlushEventsAction(1);
        int i = this.items.size;
        DispatchLambda5 function12 = new DispatchLambda5(21, function1, this.items);
        IntConsumerAdapter function14 = new IntConsumerAdapter(6, this.items);
        UserPickerItemContent itemContentLambda = new UserPickerItemContent(this.items, this.itemContent, this.selection, this.enabled, this.compact, this.columns, this.config);
        // Arguments follow LazyListScope.items(count, key, contentType, content): DispatchLambda5
        // supplies keys, IntConsumerAdapter supplies content types, and the item count is taken
        // from items.size at this call.
        LazyListScope.items(i, function12, function14, new ComposableLambdaImpl(-1298009452, true, itemContentLambda));
        return Unit.INSTANCE;
    }
}
