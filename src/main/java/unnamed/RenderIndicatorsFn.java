package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeTabs.renderIndicators: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderIndicatorsFn extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList items;
    public final ApiXavatarColors colors;
    public final Modifier modifier;
    public final SelectionPredicate predicate;
    public final int changed;
    public final int caseId;

    public RenderIndicatorsFn(ItemList items, ApiXavatarColors colors, Modifier modifier, SelectionPredicate predicate, int changed, int caseId) {
        super(2);
        this.items = items;
        this.colors = colors;
        this.modifier = modifier;
        this.predicate = predicate;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeTabs.renderIndicators(items, colors, modifier, predicate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
