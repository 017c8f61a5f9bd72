package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of PendingParentCards.showStatusBanner: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class StatusBannerUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final BannerStyle style;
    public final long borderColor;
    public final Function0 onIllustrationTap;
    public final int changed;

    public StatusBannerUpdate(BannerStyle style, long borderColor, Function0 onIllustrationTap, int changed) {
        super(2);
        this.style = style;
        this.borderColor = borderColor;
        this.onIllustrationTap = onIllustrationTap;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PendingParentCards.showStatusBanner(style, borderColor, onIllustrationTap, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
