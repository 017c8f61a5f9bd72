package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of SettingsComposables.renderScoreRow (case 11): when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)). The last flag is
 * kept as the call site passes it; the row takes no such argument.
 */
public final class ScoreRowRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final AvatarSource avatar;
    public final String name;
    public final StyledText details;
    public final ScoreBadge badge;
    public final boolean flag;

    public ScoreRowRestartLambda(int changed, int caseId, AvatarSource avatar, String name, StyledText details, ScoreBadge badge,
            boolean flag) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.avatar = avatar;
        this.name = name;
        this.details = details;
        this.badge = badge;
        this.flag = flag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 11) {
            SettingsComposables.renderScoreRow(avatar, name, details, badge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("ScoreRowRestartLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
