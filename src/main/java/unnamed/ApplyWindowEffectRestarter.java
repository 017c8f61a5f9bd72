package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of WindowEffects.applyWindowEffect: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ApplyWindowEffectRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean lightBars;
    public final int changed;

    public ApplyWindowEffectRestarter(boolean lightBars, int changed) {
        super(2);
        this.lightBars = lightBars;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WindowEffects.applyWindowEffect(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, lightBars);
        return Unit.INSTANCE;
    }
}
