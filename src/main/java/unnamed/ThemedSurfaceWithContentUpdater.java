package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ComposeHelpers.ThemedSurfaceWithContent: when its scope is invalidated, Compose
 * calls it and it runs ThemedSurfaceWithContent again with the same arguments, the changed flags
 * marked as forced and the default mask as given.
 */
public final class ThemedSurfaceWithContentUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean active;
    public final Function0 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final SuspendFunction2 label;
    public final long activeColor;
    public final long inactiveColor;
    public final int changed;
    public final int defaults;

    public ThemedSurfaceWithContentUpdater(boolean active, Function0 onChange, Modifier modifier, boolean enabled, SuspendFunction2 label, long activeColor, long inactiveColor, int changed, int defaults) {
        super(2);
        this.active = active;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHelpers.ThemedSurfaceWithContent(active, onChange, modifier, enabled, label, activeColor, inactiveColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
