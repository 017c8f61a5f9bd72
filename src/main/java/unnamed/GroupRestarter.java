package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of MiscUtils.ComposeToolbarWrapper (case 5): when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class GroupRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier page;
    public final Function1 index;
    public final int changed;
    public final int caseId;

    public GroupRestarter(Modifier page, Function1 index, int changed, int caseId) {
        super(2);
        this.page = page;
        this.index = index;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 5) {
            MiscUtils.ComposeToolbarWrapper(page, index, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("GroupRestarter: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
