package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of WishlistScreens.renderEmptyState: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class EmptyStateRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function1 onEdit;
    public final Function0 onRules;
    public final Modifier modifier;
    public final int changed;

    public EmptyStateRestart(Function1 onEdit, Function0 onRules, Modifier modifier, int changed) {
        super(2);
        this.onEdit = onEdit;
        this.onRules = onRules;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WishlistScreens.renderEmptyState(onEdit, onRules, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
