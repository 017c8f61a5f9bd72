package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of SettingsComposables.renderWishlistOption: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class WishlistRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final WishlistOption option;
    public final long color;
    public final boolean selected;
    public final Function0 onToggle;
    public final long checkColor;
    public final int changed;

    public WishlistRestartLambda(WishlistOption option, long color, boolean selected, Function0 onToggle, long checkColor, int changed) {
        super(2);
        this.option = option;
        this.color = color;
        this.selected = selected;
        this.onToggle = onToggle;
        this.checkColor = checkColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.renderWishlistOption(option, color, selected, onToggle, checkColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
