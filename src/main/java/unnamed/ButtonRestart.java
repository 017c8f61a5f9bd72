package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of WishlistScreens.renderButton: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ButtonRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ClassroomList list;
    public final Function3 handler;
    public final Function1 onClick;
    public final Function0 dialog;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public ButtonRestart(ClassroomList list, Function3 handler, Function1 onClick, Function0 dialog, Modifier modifier, int changed, int caseId) {
        super(2);
        this.list = list;
        this.handler = handler;
        this.onClick = onClick;
        this.dialog = dialog;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WishlistScreens.renderButton(list, handler, onClick, dialog, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
