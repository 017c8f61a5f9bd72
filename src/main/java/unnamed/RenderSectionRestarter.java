package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of AppUiHelpers.renderSection: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderSectionRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ContentSlot content;
    public final float height;
    public final Function0 containerColor;
    public final Function0 floatingContent;
    public final int changed;

    public RenderSectionRestarter(ContentSlot content, float height, Function0 containerColor, Function0 floatingContent, int changed) {
        super(2);
        this.content = content;
        this.height = height;
        this.containerColor = containerColor;
        this.floatingContent = floatingContent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.renderSection(content, height, containerColor, floatingContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
