package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ParentNotifications.ContentCard: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class UpdateLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Frame frame;
    public final Modifier modifier2;
    public final Alignment alignment;
    public final boolean enabled;
    public final ColorFilter clickHandler2;
    public final int changed;
    public final int defaults;

    public UpdateLambda(Frame frame, Modifier modifier2, Alignment alignment, boolean enabled, ColorFilter clickHandler2, int changed, int defaults) {
        super(2);
        this.frame = frame;
        this.modifier2 = modifier2;
        this.alignment = alignment;
        this.enabled = enabled;
        this.clickHandler2 = clickHandler2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentNotifications.ContentCard(frame, modifier2, alignment, enabled, clickHandler2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
