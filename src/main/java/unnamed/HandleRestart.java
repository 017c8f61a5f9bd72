/*
 * Captures all nine arguments of one selectionHandle call so that invoke can replay it with
 * whatever composer Compose supplies on restart; only the changed flags are adjusted, and every
 * other value goes back exactly as stored.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeUtils.selectionHandle: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class HandleRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final OffsetProvider offsetSource;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final long touchSize;
    public final float extent;
    public final Modifier modifier;
    public final int changed;
    /**
     * Bit mask of the parameters left to their defaults; it is passed back unchanged, so the
     * replay uses the same defaults.
     */
    public final int defaults;

    public HandleRestart(OffsetProvider offsetSource, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long touchSize, float extent, Modifier modifier, int changed, int defaults) {
        // Arity 2 matches Function2: the composer and an Integer that invoke ignores.
        super(2);
        this.offsetSource = offsetSource;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.touchSize = touchSize;
        this.extent = extent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not used; the flags come only from the stored changed value.
        ComposeUtils.selectionHandle(offsetSource, isStartHandle, direction, handlesCrossed, touchSize, extent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
