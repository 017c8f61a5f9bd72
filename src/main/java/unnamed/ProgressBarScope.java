package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeUi.badgeWithDefaults: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ProgressBarScope extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int value;
    public final Modifier modifier;
    public final long color;
    public final long fillColor;
    public final Lambda3 content;
    public final Function2 state;
    public final ComposeLambda textStyle;
    public final int changed;
    public final int defaults;

    public ProgressBarScope(int value, Modifier modifier, long color, long fillColor, Lambda3 content, Function2 state, ComposeLambda textStyle, int changed, int defaults) {
        super(2);
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.fillColor = fillColor;
        this.content = content;
        this.state = state;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUi.badgeWithDefaults(value, modifier, color, fillColor, content, state, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
