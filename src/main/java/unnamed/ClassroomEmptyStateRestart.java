package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of MessengerComposables.ClassroomEmptyState: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ClassroomEmptyStateRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String eid;
    public final Function0 onStartClassroomBtnClick;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public ClassroomEmptyStateRestart(String eid, Function0 onStartClassroomBtnClick, Modifier modifier, int changed, int caseId) {
        super(2);
        this.eid = eid;
        this.onStartClassroomBtnClick = onStartClassroomBtnClick;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MessengerComposables.ClassroomEmptyState(eid, onStartClassroomBtnClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
