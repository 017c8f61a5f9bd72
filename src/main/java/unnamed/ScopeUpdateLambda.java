package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of SideSheetOffsetCalculator.DropdownMenu: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ScopeUpdateLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean expanded;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;

    public ScopeUpdateLambda(boolean expanded, Function1 onDismiss, Modifier modifier, ComposableLambda content, int changed) {
        super(2);
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SideSheetOffsetCalculator.DropdownMenu(expanded, onDismiss, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
