package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of QrCodeUi.ComposeViewHost: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ComposeViewHostUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Xavatar xavatar;
    public final ApiXavatarColors xavatarColors;
    public final Modifier modifier;
    public final boolean maintainColor;
    public final int changed;

    public ComposeViewHostUpdate(Xavatar xavatar, ApiXavatarColors xavatarColors, Modifier modifier, boolean maintainColor, int changed) {
        super(2);
        this.xavatar = xavatar;
        this.xavatarColors = xavatarColors;
        this.modifier = modifier;
        this.maintainColor = maintainColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QrCodeUi.ComposeViewHost(xavatar, xavatarColors, modifier, maintainColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
