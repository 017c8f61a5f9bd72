package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of SettingsComposables.renderScores: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ScoresRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final ItemList scores;
    public final ScoreSelectListener onScoreSelected;
    public final Modifier modifier;

    public ScoresRestartLambda(int changed, int caseId, ItemList scores, ScoreSelectListener onScoreSelected, Modifier modifier) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.scores = scores;
        this.onScoreSelected = onScoreSelected;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.renderScores(scores, onScoreSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
