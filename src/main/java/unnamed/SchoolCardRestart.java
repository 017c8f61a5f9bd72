package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeUtils.renderSchoolCard: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SchoolCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final ApiSchool school;
    public final Modifier modifier;

    public SchoolCardRestart(int changed, int caseId, ApiSchool school, Modifier modifier) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.school = school;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.renderSchoolCard(school, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
