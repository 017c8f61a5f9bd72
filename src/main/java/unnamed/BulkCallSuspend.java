/*
 * Captures every argument of one CoroutineIntrinsicsKt.renderSection call so that call can be
 * replayed later against a Composer. invoke treats its first argument as that Composer, ignores
 * the second, forwards the stored values in the same order and returns the Unit value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class BulkCallSuspend implements SuspendFunction2 {
    public final FourArgFunction content;
    public final ItemList items;
    public final SuspendFunction2 header;
    public final Function3 itemContent;
    public final ItemList selectedItems;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final ItemList hiddenItems;
    public final Function1 onToggle;
    public final ItemList pinnedItems;
    public final Function3 sectionContent;
    public final SuspendFunction2 footer;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Modifier modifier;
    /**
     * First flag word; it is passed on with its lowest bit set, so a stored 6 reaches
     * Flags.updateChangedFlags as 7.
     */
    public final int changed;
    /**
     * Second flag word, passed to Flags.updateChangedFlags as stored, without the bit added to the
     * first.
     */
    public final int changed1;

    public BulkCallSuspend(FourArgFunction content, ItemList items, SuspendFunction2 header, Function3 itemContent, ItemList selectedItems, Function1 onItemClick, Function1 onItemLongClick, ItemList hiddenItems, Function1 onToggle, ItemList pinnedItems, Function3 sectionContent, SuspendFunction2 footer, Function0 onDismiss, Function0 onConfirm, Modifier modifier, int changed, int changed1) {
        this.content = content;
        this.items = items;
        this.header = header;
        this.itemContent = itemContent;
        this.selectedItems = selectedItems;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.hiddenItems = hiddenItems;
        this.onToggle = onToggle;
        this.pinnedItems = pinnedItems;
        this.sectionContent = sectionContent;
        this.footer = footer;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer; the stored
        // references are handed on as they are.
        CoroutineIntrinsicsKt.renderSection(this.content, this.items, this.header, this.itemContent, this.selectedItems, this.onItemClick, this.onItemLongClick, this.hiddenItems, this.onToggle, this.pinnedItems, this.sectionContent, this.footer, this.onDismiss, this.onConfirm, this.modifier, (Composer) obj, Flags.updateChangedFlags(this.changed | 1), Flags.updateChangedFlags(this.changed1));
        return UnitValue.INSTANCE;
    }
}
