package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ExpandIcon.expandIcon: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ExpandIconRecompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ExpandIcon owner;
    public final boolean expanded;
    public final Modifier modifier;
    public final int changed;

    public ExpandIconRecompose(ExpandIcon owner, boolean expanded, Modifier modifier, int changed) {
        super(2);
        this.owner = owner;
        this.expanded = expanded;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        owner.expandIcon(expanded, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
