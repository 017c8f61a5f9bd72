package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of LoadingIndicators.drawIndicator: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RestartContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final BoxScope boxScope;
    public final Modifier modifier2;
    public final long j;
    public final int changed;
    public final int defaults;

    public RestartContentLambda(BoxScope boxScope, Modifier modifier2, long j, int changed, int defaults) {
        super(2);
        this.boxScope = boxScope;
        this.modifier2 = modifier2;
        this.j = j;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LoadingIndicators.drawIndicator(boxScope, modifier2, j, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
