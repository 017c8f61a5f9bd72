package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda of ComposeHost.render: when its recompose scope is invalidated, Compose calls it
 * and it runs the same composable again with the arguments it captured, its changed flags marked
 * as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderScopeUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ThemeColors colors;
    public final ThemeTypography typography;
    public final ThemeShapes shapes;
    public final ContentBlock content;
    public final ComposableLambda modifier;
    public final int changed;

    public RenderScopeUpdate(ThemeColors colors, ThemeTypography typography, ThemeShapes shapes, ContentBlock content, ComposableLambda modifier, int changed) {
        super(2);
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHost.render(colors, typography, shapes, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
