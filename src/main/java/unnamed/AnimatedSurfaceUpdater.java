package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ComposeHelpers.AnimatedSurface: when its scope is invalidated, Compose calls it
 * and it runs AnimatedSurface again with the same arguments, the changed flags marked as forced.
 */
public final class AnimatedSurfaceUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final long activeColor;
    public final long inactiveColor;
    public final boolean active;
    public final ComposableLambda content;
    public final int changed;

    public AnimatedSurfaceUpdater(long activeColor, long inactiveColor, boolean active, ComposableLambda content, int changed) {
        super(2);
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.active = active;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHelpers.AnimatedSurface(activeColor, inactiveColor, active, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
