package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentWelcomeScreens.ParentWelcomeScreen: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ScreenRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final CachedComposable headerContent;
    public final CachedComposable bodyContent;
    public final Function0 continueHandler;
    public final Modifier modifier;
    public final int changed;

    public ScreenRecomposer(CachedComposable headerContent, CachedComposable bodyContent, Function0 continueHandler, Modifier modifier, int changed) {
        super(2);
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.continueHandler = continueHandler;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentWelcomeScreens.ParentWelcomeScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), headerContent, bodyContent, continueHandler, composer, modifier);
        return Unit.INSTANCE;
    }
}
