package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of InviteUi.showBadge: when its recompose scope is invalidated, Compose calls it
 * and it runs the same composable again with the arguments it captured, its changed flags marked
 * as forced (updateChangedFlags(changed | 1)).
 */
public final class ShowBadgeRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final CodeInputState holder;
    public final Modifier modifier;
    public final boolean enabled;
    public final KeyboardConfig keyboardConfig;
    public final float cellSize;
    public final float cellPadding;
    public final long color;
    public final int changed;

    public ShowBadgeRestart(CodeInputState holder, Modifier modifier, boolean enabled, KeyboardConfig keyboardConfig, float cellSize, float cellPadding, long color, int changed) {
        super(2);
        this.holder = holder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.keyboardConfig = keyboardConfig;
        this.cellSize = cellSize;
        this.cellPadding = cellPadding;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        InviteUi.showBadge(holder, modifier, enabled, keyboardConfig, cellSize, cellPadding, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
