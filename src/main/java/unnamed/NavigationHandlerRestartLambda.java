/*
 * Holds the eight arguments of one NavigationHandler call so that the call can be replayed. The
 * constructor sets the fields once, and only invoke reads them, passing them back in the same
 * order along with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of BotChatSupport.NavigationHandler: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class NavigationHandlerRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final bl8 state;
    public final boolean primaryEnabled;
    public final Function0 primaryCallback;
    public final Function0 primaryCompletion;
    public final boolean secondaryEnabled;
    public final Function0 secondaryCallback;
    public final Function0 secondaryCompletion;
    /**
     * The original call's changed mask, stored unmodified; the forced bit is added on each invoke,
     * not here.
     */
    public final int changed;

    public NavigationHandlerRestartLambda(bl8 state, boolean primaryEnabled, Function0 primaryCallback, Function0 primaryCompletion, boolean secondaryEnabled, Function0 secondaryCallback, Function0 secondaryCompletion, int changed) {
        // super(2) records the arity: invoke takes a composer and an Integer.
        super(2);
        this.state = state;
        this.primaryEnabled = primaryEnabled;
        this.primaryCallback = primaryCallback;
        this.primaryCompletion = primaryCompletion;
        this.secondaryEnabled = secondaryEnabled;
        this.secondaryCallback = secondaryCallback;
        this.secondaryCompletion = secondaryCompletion;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored: the flags come only from the captured changed value, so
        // every replay starts from the same masks as the first call.
        BotChatSupport.NavigationHandler(state, primaryEnabled, primaryCallback, primaryCompletion, secondaryEnabled, secondaryCallback, secondaryCompletion, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
