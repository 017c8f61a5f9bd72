package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeTabs.renderLabeledIcon: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderLabeledIconFn extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final ImageVector icon;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public RenderLabeledIconFn(String text, ImageVector icon, Modifier modifier, long color, int changed, int defaults) {
        super(2);
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeTabs.renderLabeledIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, color, composer, icon, modifier, text);
        return Unit.INSTANCE;
    }
}
