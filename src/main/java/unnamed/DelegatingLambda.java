/*
 * One Function2 class that serves as the restartable composable body for three screens. Each
 * constructor fixes kind: the entry constructor sets 0, toggle sets 1 and selection sets 2.
 * primary, secondary and tertiary hold different types depending on kind, so the casts in invoke
 * depend on the constructor that filled them. invoke unpacks the fields and calls the matching
 * content function with the composer and adjusted flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DelegatingLambda implements Function2 {
    /**
     * The selection constructor uses the literal 2, which invoke handles in its default branch.
     */
    private static final int KIND_ENTRY = 0;
    private static final int KIND_TOGGLE = 1;

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean firstFlag;
    public final Object tertiary;
    public final boolean secondFlag;
    /**
     * Change flags captured when the lambda is created; every branch ORs in 1 before passing them
     * to updateChangedFlags.
     */
    public final int changed;

    public DelegatingLambda(EntryModel entry, boolean firstFlag, Function1 callback, Modifier modifier, boolean secondFlag, int changed) {
        this.kind = KIND_ENTRY;
        this.primary = entry;
        this.firstFlag = firstFlag;
        this.secondary = callback;
        this.tertiary = modifier;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    public DelegatingLambda(SnapshotStateSet selection, ItemList itemList, boolean firstFlag, Modifier modifier, boolean secondFlag, int changed) {
        // Any kind other than 0 or 1 runs the selection branch, so this value only needs to differ
        // from both.
        this.kind = 2;
        this.primary = selection;
        this.secondary = itemList;
        this.firstFlag = firstFlag;
        this.tertiary = modifier;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    public DelegatingLambda(boolean firstFlag, boolean secondFlag, Function1 secondCallback, Function1 firstCallback, Action action, int changed) {
        this.kind = KIND_TOGGLE;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        // The toggle callbacks are stored crosswise: secondCallback in secondary and firstCallback
        // in primary. invoke reads them back the same way.
        this.secondary = secondCallback;
        this.primary = firstCallback;
        this.tertiary = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case KIND_ENTRY: {
                EntryModel entry = (EntryModel) this.primary;
                Function1 callback = (Function1) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Recompose with the "force" bit set on the captured change flags
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                // Arguments follow the entry constructor's order, with firstFlag and secondFlag
                // placed around the callback and modifier.
                EntryScreens.entryContent(entry, this.firstFlag, callback, modifier, this.secondFlag, composer, flags);
                return Unit.INSTANCE;
            }
            case KIND_TOGGLE: {
                Function1 secondCallback = (Function1) this.secondary;
                Function1 firstCallback = (Function1) this.primary;
                Action action = (Action) this.tertiary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, captured changed = 6 becomes 7 before updateChangedFlags.
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                ToggleScreens.toggleContent(this.firstFlag, this.secondFlag, secondCallback, firstCallback, action, composer, flags);
                return Unit.INSTANCE;
            }
            // Handles kind 2, the selection constructor.
            default: {
                SnapshotStateSet selection = (SnapshotStateSet) this.primary;
                ItemList itemList = (ItemList) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                SelectionScreens.selectionContent(selection, itemList, this.firstFlag, modifier, this.secondFlag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
