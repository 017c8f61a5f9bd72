package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of EventHelpers.ToggleWithIcon: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ToggleWithIconLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final Function0 icon;
    public final int changed;

    public ToggleWithIconLambda(boolean enabled, Function0 icon, int changed) {
        super(2);
        this.enabled = enabled;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        EventHelpers.ToggleWithIcon(enabled, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
