/*
 * Captures every argument of one ContinueSheet call so that the same call can be replayed; the
 * constructor only stores them, and invoke passes them back in the same order with the composer it
 * receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of MessengerComposables.ContinueSheet: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContinueSheetRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Each field is final and set once in the constructor, so every replay uses exactly the values
     * from the call that created this object.
     */
    public final String continueTitle;
    public final String selectedItemsTitle;
    public final ItemList selectedItems;
    public final ItemList finalItemsList;
    public final Function1 marked;
    public final Function0 finish;
    public final boolean z;
    public final Function1 itemContent;
    public final Modifier modifier;
    public final boolean z2;
    public final ComposableLambda tertiaryButton;
    public final ComposableLambda secondaryButton;
    /**
     * Kept exactly as received; the low bit is added only when invoke runs.
     */
    public final int changed;

    public ContinueSheetRestart(String continueTitle, String selectedItemsTitle, ItemList selectedItems, ItemList finalItemsList, Function1 marked, Function0 finish, boolean z, Function1 itemContent, Modifier modifier, boolean z2, ComposableLambda tertiaryButton, ComposableLambda secondaryButton, int changed) {
        // Arity 2 matches Function2: the composer and the Integer argument.
        super(2);
        this.continueTitle = continueTitle;
        this.selectedItemsTitle = selectedItemsTitle;
        this.selectedItems = selectedItems;
        this.finalItemsList = finalItemsList;
        this.marked = marked;
        this.finish = finish;
        this.z = z;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.z2 = z2;
        this.tertiaryButton = tertiaryButton;
        this.secondaryButton = secondaryButton;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not used; each captured value goes back to the position it came
        // from, so this order must track ContinueSheet's parameter list.
        MessengerComposables.ContinueSheet(continueTitle, selectedItemsTitle, selectedItems, finalItemsList, marked, finish, z, itemContent, modifier, z2, tertiaryButton, secondaryButton, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
