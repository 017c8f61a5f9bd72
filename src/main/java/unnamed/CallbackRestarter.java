package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of InternalUtils.AndroidViewHost: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CallbackRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0 callback;
    public final int changed;
    public final int caseId;

    public CallbackRestarter(Function0 callback, int changed, int caseId) {
        super(2);
        this.callback = callback;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        InternalUtils.AndroidViewHost(callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
