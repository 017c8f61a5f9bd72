package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Restart lambda of ParentShareComposablesKt.drawStatusBox: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class StatusBoxUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final StatusType status;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function2 icon;
    public final int changed;
    public final int defaults;

    public StatusBoxUpdate(StatusType status, ComposableLambdaImpl content, Modifier modifier, Function2 icon, int changed, int defaults) {
        super(2);
        this.status = status;
        this.content = content;
        this.modifier = modifier;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentShareComposablesKt.drawStatusBox(status, content, modifier, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
