package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda of ComposeHost.renderFromState: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderFromStateUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final ThemeColors colors;
    public final ThemeShapes shapes;
    public final ContentBlock content;
    public final ComposableLambda modifier;

    public RenderFromStateUpdate(int changed, int caseId, ThemeColors colors, ThemeShapes shapes, ContentBlock content, ComposableLambda modifier) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.colors = colors;
        this.shapes = shapes;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHost.renderFromState(colors, shapes, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
