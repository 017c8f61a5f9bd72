package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ProfileComposables.SectionTitle: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SectionTitleLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final TitleModel titleModel;
    public final boolean z;
    public final Function0 callback2;
    public final int changed;
    public final int caseId;

    public SectionTitleLambda(TitleModel titleModel, boolean z, Function0 callback2, int changed, int caseId) {
        super(2);
        this.titleModel = titleModel;
        this.z = z;
        this.callback2 = callback2;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ProfileComposables.SectionTitle(titleModel, z, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
