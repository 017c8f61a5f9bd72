package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of RoleScreenKt.swipeDismissRoleContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RoleContentBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;

    public RoleContentBlock(Function0 onDismiss, Modifier modifier, ComposableLambda content, int changed) {
        super(2);
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        RoleScreenKt.swipeDismissRoleContent(onDismiss, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
