package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ParentIdCheckComposables.ParentIdCheckContent: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ParentIdCheckRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ic9 payment;
    public final boolean verified;
    public final Function0 onPaid;
    public final Function0 onContinue;
    public final boolean online;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ParentIdCheckRestartLambda(ic9 payment, boolean verified, Function0 onPaid, Function0 onContinue, boolean online, Modifier modifier, int changed, int defaults) {
        super(2);
        this.payment = payment;
        this.verified = verified;
        this.onPaid = onPaid;
        this.onContinue = onContinue;
        this.online = online;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentIdCheckComposables.ParentIdCheckContent(payment, verified, onPaid, onContinue, online, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
