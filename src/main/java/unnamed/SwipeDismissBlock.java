/*
 * Holds every argument of one SwipeToDismissBox call so the same call can be repeated later. The
 * constructor only stores the arguments in final fields, and invoke reads them back into an
 * identical call, using whichever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of ComposeWidgets2.SwipeToDismissBox: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SwipeDismissBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final SwipeState swipeState;
    public final ComposableLambda background;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean startEnabled;
    public final boolean endEnabled;
    public final Function1 onDismissed;
    public final ComposableLambda dismissContent;
    /**
     * Raw changed bitmask from the first call, stored unmodified; the forced bit is added only at
     * replay time.
     */
    public final int changed;
    /**
     * Bitmask of parameters that took defaults, forwarded unchanged on every replay.
     */
    public final int defaults;

    public SwipeDismissBlock(SwipeState swipeState, ComposableLambda background, Modifier modifier, boolean enabled, boolean startEnabled, boolean endEnabled, Function1 onDismissed, ComposableLambda dismissContent, int changed, int defaults) {
        // Arity two, matching Function2's composer and integer arguments.
        super(2);
        this.swipeState = swipeState;
        this.background = background;
        this.modifier = modifier;
        this.enabled = enabled;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
        this.onDismissed = onDismissed;
        this.dismissContent = dismissContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer argument is never read; only the composer passed in at this moment is used
        // for the repeated call.
        ComposeWidgets2.SwipeToDismissBox(swipeState, background, modifier, enabled, startEnabled, endEnabled, onDismissed, dismissContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
