package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda of ComposeUtils.regionTheme: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ProviderRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Boolean darkMode;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ProviderRestart(Boolean darkMode, ComposableLambda content, int changed, int defaults) {
        super(2);
        this.darkMode = darkMode;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.regionTheme(darkMode, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
