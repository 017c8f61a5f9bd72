/*
 * One class stands in for five composable callbacks. Each constructor records a case number in id
 * and packs its arguments into the seven shared Object slots. invoke switches on id, casts the
 * slots back and calls the matching UI function with the Composer. The slot a constructor writes
 * each argument to must match the slot its case reads, since the casts throw ClassCastException on
 * a mismatch. Case 0 uses the incoming change flags; the other cases always pass
 * Flags.changedBits(1).
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchingFunction2 implements SuspendFunction2 {
    /**
     * Set to 0 through 4, one value per constructor in order; invoke sends 4 to its default
     * branch.
     */
    public final int id;
    public final Object item;
    public final Object item2;
    public final Object item3;
    public final Object item4;
    public final Object item5;
    public final Object item6;
    public final Object item7;

    public DispatchingFunction2(String string, ChildInfo2 childInfo2, String string2, String string3, ParentRelation parentRelation, ItemList itemList, ComposableLambdaBody composableLambdaBody) {
        this.id = 0;
        this.item = string;
        this.item2 = childInfo2;
        this.item3 = string2;
        this.item4 = string3;
        this.item5 = parentRelation;
        this.item6 = itemList;
        this.item7 = composableLambdaBody;
    }

    /**
     * Slots follow argument order, item through item7.
     */
    public DispatchingFunction2(String string, ChildInfo2 childInfo2, String string2, Gender gender, ValueProvider valueProvider, Function0 callback2, Modifier modifier2, int flags) {
        this.id = 1;
        this.item = string;
        this.item2 = childInfo2;
        this.item3 = string2;
        this.item4 = gender;
        this.item5 = valueProvider;
        this.item6 = callback2;
        this.item7 = modifier2;
    }

    /**
     * Slots are not in argument order here: the two lists go to item6 and item4 and the callbacks
     * to item2 and item5, matching where case 2 reads them.
     */
    public DispatchingFunction2(String string, ItemList itemList, ItemList itemList2, String string2, Function0 callback2, Function0 callback22, Modifier modifier2, int flags) {
        this.id = 2;
        this.item = string;
        this.item6 = itemList;
        this.item4 = itemList2;
        this.item3 = string2;
        this.item2 = callback2;
        this.item5 = callback22;
        this.item7 = modifier2;
    }

    /**
     * The child entry goes to item3 and the four callbacks to item4, item2, item5 and item6, the
     * order in which case 3 reads them back.
     */
    public DispatchingFunction2(String string, ChildEntry childEntry, Function0 callback2, Function0 callback22, Function0 callback23, Function0 callback24, Modifier modifier2, int flags) {
        this.id = 3;
        this.item = string;
        this.item3 = childEntry;
        this.item4 = callback2;
        this.item2 = callback22;
        this.item5 = callback23;
        this.item6 = callback24;
        this.item7 = modifier2;
    }

    /**
     * Here item holds the Catalog2, not a String, and the default branch reads the slots with this
     * layout.
     */
    public DispatchingFunction2(ItemList itemList, Catalog2 catalog2, MutableScatterSet filter, Function1 suspendAction6, SuspendFunction2 suspendFunction2, Modifier modifier2, Rarity rarity, int flags) {
        this.id = 4;
        this.item6 = itemList;
        this.item = catalog2;
        this.item3 = filter;
        this.item4 = suspendAction6;
        this.item2 = suspendFunction2;
        this.item5 = modifier2;
        this.item7 = rarity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                String string = (String) this.item;
                ChildInfo2 childInfo2 = (ChildInfo2) this.item2;
                String string2 = (String) this.item3;
                String string3 = (String) this.item4;
                ParentRelation parentRelation = (ParentRelation) this.item5;
                ItemList itemList = (ItemList) this.item6;
                ComposableLambdaBody body = (ComposableLambdaBody) this.item7;
                Composer runtime = (Composer) composer;
                int n = (Integer) changed;
                // Bits 0 and 1 of changed feed shouldExecute. For changed = 2, (2 & 3) == 2, so
                // the first argument is false and n & 1 is 0. For changed = 3, the first argument
                // is true and n & 1 is 1. When shouldExecute returns false, the composer skips to
                // the group end instead of showing the message.
                if (runtime.shouldExecute((n & 3) != 2, n & 1)) {
                    // The list's entries are passed rather than the ItemList itself, with 0 as the
                    // final argument.
                    PendingParentCards.showPendingMessage(string, childInfo2, string2, string3, parentRelation, itemList.entries, body, runtime, 0);
                } else {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String string = (String) this.item;
                ChildInfo2 childInfo2 = (ChildInfo2) this.item2;
                String string2 = (String) this.item3;
                Gender gender = (Gender) this.item4;
                ValueProvider valueProvider = (ValueProvider) this.item5;
                Function0 callback2 = (Function0) this.item6;
                Modifier modifier2 = (Modifier) this.item7;
                Composer runtime = (Composer) composer;
                // The incoming changed value is not read in this branch; Flags.changedBits(1) is
                // passed in its place, as in branches 2 to 4.
                Dialogs.showDialog(string, childInfo2, string2, gender, valueProvider, callback2, modifier2, runtime, Flags.changedBits(1));
                return unit;
            }
            case 2: {
                String string = (String) this.item;
                ItemList itemList = (ItemList) this.item6;
                ItemList itemList2 = (ItemList) this.item4;
                String string2 = (String) this.item3;
                Function0 callback2 = (Function0) this.item2;
                Function0 callback22 = (Function0) this.item5;
                Modifier modifier2 = (Modifier) this.item7;
                Composer runtime = (Composer) composer;
                NotificationManagerHelper.showNotification(string, itemList, itemList2, string2, callback2, callback22, modifier2, runtime, Flags.changedBits(1));
                return unit;
            }
            case 3: {
                String string = (String) this.item;
                ChildEntry childEntry = (ChildEntry) this.item3;
                Function0 callback2 = (Function0) this.item4;
                Function0 callback22 = (Function0) this.item2;
                Function0 callback23 = (Function0) this.item5;
                Function0 callback24 = (Function0) this.item6;
                Modifier modifier2 = (Modifier) this.item7;
                Composer runtime = (Composer) composer;
                MemberCardIcons.showIcon(string, childEntry, callback2, callback22, callback23, callback24, modifier2, runtime, Flags.changedBits(1));
                return unit;
            }
            // Reached for id 4. The Modifier sits in item5 and the Rarity in item7, unlike the
            // other constructors, which keep the Modifier in item7.
            default: {
                ItemList model = (ItemList) this.item6;
                Catalog2 catalog2 = (Catalog2) this.item;
                MutableScatterSet filter = (MutableScatterSet) this.item3;
                Function1 suspendAction6 = (Function1) this.item4;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.item2;
                Modifier modifier2 = (Modifier) this.item5;
                Rarity rarity = (Rarity) this.item7;
                Composer runtime = (Composer) composer;
                ComposeColorUtils.wishlistEditor(model, catalog2, filter, suspendAction6, suspendFunction2, modifier2, rarity, runtime, Flags.changedBits(1));
                return unit;
            }
        }
    }
}
