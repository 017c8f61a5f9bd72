package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of TextFieldLayoutDefaults.SurfaceContent: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SurfaceContentRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean checked;
    public final Function1 suspendAction6;
    public final Modifier modifier;
    public final boolean enabled;
    public final ToggleColors toggleColors;
    public final int changed;
    public final int defaults;

    public SurfaceContentRestart(boolean checked, Function1 suspendAction6, Modifier modifier, boolean enabled, ToggleColors toggleColors, int changed, int defaults) {
        super(2);
        this.checked = checked;
        this.suspendAction6 = suspendAction6;
        this.modifier = modifier;
        this.enabled = enabled;
        this.toggleColors = toggleColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TextFieldLayoutDefaults.SurfaceContent(checked, suspendAction6, modifier, enabled, toggleColors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
