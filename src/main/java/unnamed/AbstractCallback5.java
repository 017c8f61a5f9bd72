package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ChildContactDetailFragment.Content: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AbstractCallback5 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ChildContactDetailFragment owner;
    public final int changed;
    public final int caseId;

    public AbstractCallback5(ChildContactDetailFragment owner, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        owner.Content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
