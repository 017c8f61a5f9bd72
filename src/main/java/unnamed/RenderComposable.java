/*
 * Captures the arguments of a TimeUtils.draw call and replays them when invoked with a Composer
 * and an Integer. The Integer is only null-checked. Each call re-derives the flags from the stored
 * changed value and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RenderComposable implements Function2Adapter {
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;

    public RenderComposable(Modifier modifier, float size, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets the low bit before updateChangedFlags. For example, a stored changed of
        // 6 becomes 7.
        int flags = IntUtil.updateChangedFlags(changed | 1);
        TimeUtils.draw(modifier, size, color, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
