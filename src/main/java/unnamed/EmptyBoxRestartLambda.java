package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ThemeColors.emptyBox: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class EmptyBoxRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;

    public EmptyBoxRestartLambda(Modifier modifier, int changed) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ThemeColors.emptyBox(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
