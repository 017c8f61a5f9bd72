package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of PanelComponents.renderToggleItem: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ToggleRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean isSelected;
    public final PanelStyle style;
    public final Modifier modifier;
    public final Function3 leadingIcon;
    public final Function0 onToggle;
    public final int changed;

    public ToggleRestart(String label, boolean isSelected, PanelStyle style, Modifier modifier, Function3 leadingIcon, Function0 onToggle, int changed) {
        super(2);
        this.label = label;
        this.isSelected = isSelected;
        this.style = style;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PanelComponents.renderToggleItem(label, isSelected, style, modifier, leadingIcon, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
