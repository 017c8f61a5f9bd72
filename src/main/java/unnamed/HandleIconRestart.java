package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ComposeUtils.handleIcon: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class HandleIconRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ModifierElement modifier;
    public final ValueSupplier iconVisible;
    public final boolean isLeft;
    public final int changed;

    public HandleIconRestart(ModifierElement modifier, ValueSupplier iconVisible, boolean isLeft, int changed) {
        super(2);
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.handleIcon(modifier, iconVisible, isLeft, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
