package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of HiltBaseFragment2.renderContent, HiltComposeFragment.renderContent: when its
 * recompose scope is invalidated, Compose calls it and it runs the same composable again with the
 * arguments it captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 * The HiltComposeFragment branches are set aside in ContentRestarterSetAside.
 */
public final class ContentRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final int changed;
    public final int caseId;

    public ContentRestarter(Object owner, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 0 && owner instanceof HiltBaseFragment2) {
            ((HiltBaseFragment2) owner).renderContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else if (caseId == 1 && owner instanceof HiltBaseFragment2) {
            ((HiltBaseFragment2) owner).renderContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else {
            throw new IllegalStateException("ContentRestarter: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
