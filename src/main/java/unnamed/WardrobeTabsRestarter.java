/*
 * Keeps the nine arguments of one renderWardrobeTabs call so Compose can repeat that call on
 * recomposition; only the Composer comes fresh from each restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of AppUiHelpers.renderWardrobeTabs: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class WardrobeTabsRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList items;
    public final FourArgFunction onHistoryClick;
    public final boolean sortAscending;
    public final Function1 onSortToggle;
    public final Function1 onUpClick;
    public final Function1 onDownClick;
    public final Modifier modifier2;
    /**
     * The changed bitmask of the original call; the forced flag is added per restart, and the
     * field itself stays as captured.
     */
    public final int changed;
    /**
     * Default-argument mask of the original call, passed back unchanged on every restart.
     */
    public final int defaults;

    public WardrobeTabsRestarter(ItemList items, FourArgFunction onHistoryClick, boolean sortAscending, Function1 onSortToggle, Function1 onUpClick, Function1 onDownClick, Modifier modifier2, int changed, int defaults) {
        // Arity 2: the Composer and the Integer that Compose passes when it restarts the scope.
        super(2);
        this.items = items;
        this.onHistoryClick = onHistoryClick;
        this.sortAscending = sortAscending;
        this.onSortToggle = onSortToggle;
        this.onUpClick = onUpClick;
        this.onDownClick = onDownClick;
        this.modifier2 = modifier2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.renderWardrobeTabs(items, onHistoryClick, sortAscending, onSortToggle, onUpClick, onDownClick, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
