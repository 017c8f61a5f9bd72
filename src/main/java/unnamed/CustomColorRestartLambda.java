package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of SettingsComposables.renderCustomColorOption: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CustomColorRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int colorIndex;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onToggle;
    public final Modifier modifier;
    public final int changed;

    public CustomColorRestartLambda(int colorIndex, boolean checked, boolean enabled, Function0 onToggle, Modifier modifier, int changed) {
        super(2);
        this.colorIndex = colorIndex;
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.renderCustomColorOption(colorIndex, checked, enabled, onToggle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
