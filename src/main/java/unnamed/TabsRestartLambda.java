package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeTabs.renderTabs: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class TabsRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final TabsState state;
    public final Modifier modifier;
    public final SelectionPredicate predicate;

    public TabsRestartLambda(int changed, int caseId, TabsState state, Modifier modifier, SelectionPredicate predicate) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.state = state;
        this.modifier = modifier;
        this.predicate = predicate;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeTabs.renderTabs(state, modifier, predicate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
