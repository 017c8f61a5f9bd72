package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of AnimationDefaults.reportChange: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ReportChangeRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final StateTransition thislog;
    public final Action message;
    public final int changed;

    public ReportChangeRestart(StateTransition thislog, Action message, int changed) {
        super(2);
        this.thislog = thislog;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AnimationDefaults.reportChange(thislog, message, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
