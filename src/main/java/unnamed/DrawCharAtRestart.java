package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of InviteUi.drawCharAt: when its recompose scope is invalidated, Compose calls it
 * and it runs the same composable again with the arguments it captured, its changed flags marked
 * as forced (updateChangedFlags(changed | 1)).
 */
public final class DrawCharAtRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final CodeInputState holder;
    public final float radius;
    public final long borderColor;
    public final int changed;

    public DrawCharAtRestart(int index, CodeInputState holder, float radius, long borderColor, int changed) {
        super(2);
        this.index = index;
        this.holder = holder;
        this.radius = radius;
        this.borderColor = borderColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        InviteUi.drawCharAt(index, holder, radius, borderColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
