package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of JsonExceptions.LeaveClassroomDialog, JsonExceptions.QuitClassDialog: when its
 * recompose scope is invalidated, Compose calls it and it runs the same composable again with the
 * arguments it captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DialogRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0 onLeave;
    public final Function0 onDismiss;
    public final boolean inProgress;
    public final int changed;
    public final int caseId;

    public DialogRecomposer(Function0 onLeave, Function0 onDismiss, boolean inProgress, int changed, int caseId) {
        super(2);
        this.onLeave = onLeave;
        this.onDismiss = onDismiss;
        this.inProgress = inProgress;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 1) {
            JsonExceptions.LeaveClassroomDialog(onLeave, onDismiss, inProgress, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (caseId == 0) {
            JsonExceptions.QuitClassDialog(onLeave, onDismiss, inProgress, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("DialogRecomposer: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
