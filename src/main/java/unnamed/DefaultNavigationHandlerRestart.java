package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of BotChatSupport.DefaultNavigationHandler: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DefaultNavigationHandlerRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final bl8 state;
    public final boolean secondaryEnabled;
    public final Function0 secondaryCallback;
    public final Function0 secondaryCompletion;
    public final int changed;

    public DefaultNavigationHandlerRestart(bl8 state, boolean secondaryEnabled, Function0 secondaryCallback, Function0 secondaryCompletion, int changed) {
        super(2);
        this.state = state;
        this.secondaryEnabled = secondaryEnabled;
        this.secondaryCallback = secondaryCallback;
        this.secondaryCompletion = secondaryCompletion;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BotChatSupport.DefaultNavigationHandler(state, secondaryEnabled, secondaryCallback, secondaryCompletion, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
