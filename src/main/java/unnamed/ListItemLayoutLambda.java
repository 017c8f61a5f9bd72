/*
 * Keeps the five arguments and the two flag words of one ListItemLayout call so the call can be
 * replayed exactly as it was made. Only the Composer is taken from the caller at each rerun.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of ProfileComposables.ListItemLayout: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ListItemLayoutLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ProfileState rubricContext;
    public final MutableScatterSet conversationFilter;
    public final Function1 suspendAction6;
    public final Function1 suspendAction6_1;
    public final Modifier modifier;
    public final int changed;
    /**
     * Which parameters the first call left to their defaults. It is passed on unchanged, so the
     * rerun takes the same defaults.
     */
    public final int defaults;

    public ListItemLayoutLambda(ProfileState rubricContext, MutableScatterSet conversationFilter, Function1 suspendAction6, Function1 suspendAction6_1, Modifier modifier, int changed, int defaults) {
        // Arity 2 matches the Composer and the Integer that invoke receives.
        super(2);
        this.rubricContext = rubricContext;
        this.conversationFilter = conversationFilter;
        this.suspendAction6 = suspendAction6;
        this.suspendAction6_1 = suspendAction6_1;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not read. The flags come from the captured changed value
        // instead.
        ProfileComposables.ListItemLayout(rubricContext, conversationFilter, suspendAction6, suspendAction6_1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
