/*
 * Captures the arguments of one EmbeddedViewContent call, including its two flag words, so that
 * Compose can repeat that call when only this scope recomposes. invoke receives the Composer and
 * an unused Integer, and it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of SupportHelper.EmbeddedViewContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class EmbeddedViewContentUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final VideoPlayer player;
    public final Modifier modifier;
    public final Function1 suspendAction6;
    public final SuspendFunction2 suspendFunction2;
    public final SuspendFunction2 suspendFunction22;
    public final Function1 suspendAction62;
    public final int changed;
    /**
     * The defaults mask is passed back unchanged, unlike changed, so the rerun receives the same
     * value as the first call.
     */
    public final int defaults;

    public EmbeddedViewContentUpdate(VideoPlayer player, Modifier modifier, Function1 suspendAction6, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, Function1 suspendAction62, int changed, int defaults) {
        super(2);
        this.player = player;
        this.modifier = modifier;
        this.suspendAction6 = suspendAction6;
        this.suspendFunction2 = suspendFunction2;
        this.suspendFunction22 = suspendFunction22;
        this.suspendAction62 = suspendAction62;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed is rewritten (changed | 1, so 4 becomes 5). The six captured values keep
        // their original order, which places the two SuspendFunction2 values between the two
        // Function1 values exactly as the constructor received them.
        SupportHelper.EmbeddedViewContent(player, modifier, suspendAction6, suspendFunction2, suspendFunction22, suspendAction62, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
