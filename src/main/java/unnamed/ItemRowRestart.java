/*
 * Keeps every argument of one renderItemRow call in final fields and hands them back, together
 * with the composer that Compose supplies, so the rerun gets the same inputs as the first run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of WishlistScreens.renderItemRow: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ItemRowRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ClassroomWithMembers classroom;
    public final String title;
    public final Function3 handler;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final String subtitle;
    /**
     * The caller's changed bitmask; invoke ORs in bit 1, the force flag, before
     * updateChangedFlags, so the rerun is not skipped as unchanged.
     */
    public final int changed;
    /**
     * Passed on untouched, so parameters that fell back to defaults on the first call fall back
     * again.
     */
    public final int defaults;

    public ItemRowRestart(ClassroomWithMembers classroom, String title, Function3 handler, Function1 onClick, Modifier modifier, boolean enabled, String subtitle, int changed, int defaults) {
        super(2);
        this.classroom = classroom;
        this.title = title;
        this.handler = handler;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored.
        WishlistScreens.renderItemRow(classroom, title, handler, onClick, modifier, enabled, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
