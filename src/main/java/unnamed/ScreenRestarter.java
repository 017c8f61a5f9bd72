package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of ComposeScreens.InviteParentScreen: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ScreenRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final InviteParentRoute route;
    public final ScreenNavigator navigator;
    public final Function1 onError;
    public final Modifier modifier;

    public ScreenRestarter(int changed, int caseId, InviteParentRoute route, ScreenNavigator navigator, Function1 onError, Modifier modifier) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.route = route;
        this.navigator = navigator;
        this.onError = onError;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeScreens.InviteParentScreen(route, navigator, onError, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
