/*
 * Holds the arguments of one TitledSelectionList call so that a later recomposition can replay it
 * for its own scope; invoke gets the composer of that pass, and its Integer argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ParentIdCheckComposables.TitledSelectionList: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class TitledSelectionListRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String buttonLabel;
    public final ie8 items;
    public final Function3 itemContent;
    public final int limit;
    public final Function1 onConfirm;
    public final Modifier modifier;
    public final boolean busy;
    /**
     * The same SnapshotStateSet instance is handed back on every replay, so selections made in it
     * carry over between recompositions.
     */
    public final SnapshotStateSet selection;
    /**
     * The caller's changed bits for this call; invoke sets bit 0 in them before passing them
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back unchanged, so parameters that took their default values keep doing so on replay.
     */
    public final int defaults;

    public TitledSelectionListRestart(String title, String buttonLabel, ie8 items, Function3 itemContent, int limit, Function1 onConfirm, Modifier modifier, boolean busy, SnapshotStateSet selection, int changed, int defaults) {
        // Arity 2 matches Function2's two parameters, the composer and the unused Integer.
        super(2);
        this.title = title;
        this.buttonLabel = buttonLabel;
        this.items = items;
        this.itemContent = itemContent;
        this.limit = limit;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.busy = busy;
        this.selection = selection;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentIdCheckComposables.TitledSelectionList(title, buttonLabel, items, itemContent, limit, onConfirm, modifier, busy, selection, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
