package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ParentChildrenUi.ChildrenNoteSection, ParentChildrenUi.ParentChildrenScreen:
 * when its recompose scope is invalidated, Compose calls it and it runs the same composable again
 * with the arguments it captured, its changed flags marked as forced (updateChangedFlags(changed |
 * 1)).
 */
public final class RestartGroupLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList items;
    public final ActionHandler actionHandler;
    public final Invokable invokable;
    public final Object dialog2;
    public final int changed;
    public final int caseId;

    public RestartGroupLambda(ItemList items, ActionHandler actionHandler, Invokable invokable, Object dialog2, int changed, int caseId) {
        super(2);
        this.items = items;
        this.actionHandler = actionHandler;
        this.invokable = invokable;
        this.dialog2 = dialog2;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 4) {
            ParentChildrenUi.ParentChildrenScreen(items, actionHandler, invokable, (Dialog2) dialog2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (caseId == 5) {
            ParentChildrenUi.ChildrenNoteSection(items, actionHandler, invokable, (Modifier) dialog2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("RestartGroupLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
