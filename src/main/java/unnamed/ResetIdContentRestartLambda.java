package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of AppUtils3.parentChildResetIdContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ResetIdContentRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final boolean enabled;
    public final String resetId;
    public final Gender gender;
    public final Modifier modifier;
    public final int changed;

    public ResetIdContentRestartLambda(Function0 onClick, boolean enabled, String resetId, Gender gender, Modifier modifier, int changed) {
        super(2);
        this.onClick = onClick;
        this.enabled = enabled;
        this.resetId = resetId;
        this.gender = gender;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils3.parentChildResetIdContent(onClick, enabled, resetId, gender, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
