package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda of ComposableWrapper3.renderContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderCallback extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda composeModifier;
    public final int changed;
    public final int caseId;

    public RenderCallback(ComposableLambda composeModifier, int changed, int caseId) {
        super(2);
        this.composeModifier = composeModifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposableWrapper3.renderContent(composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
