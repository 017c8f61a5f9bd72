/*
 * Restart lambda that renders a ToggleRow with the captured checked state and click callback. Each
 * call takes the Composer from p0, ignores p1, sets bit 0x1 in the captured change flags, and
 * passes them through ActionMode2.updateChangedFlags before rendering.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class RecomposeScopeUpdater implements SuspendFunction2 {
    public final boolean $checked;
    public final Function0 $onClick;
    public final int $$changed;

    public RecomposeScopeUpdater(final int $$changed, final Function0 callback2, final boolean b) {
        this.$checked = b;
        this.$onClick = callback2;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        final int force = ActionMode2.updateChangedFlags($$changed | 0x1);
        ToggleRow.render($checked, $onClick, composer, force);
        return UnitValue.INSTANCE;
    }
}
