package unnamed;

import androidx.media3.common.Player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of PendingParentCards.showVideoPlayer: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class VideoPlayerUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Player metricMarker;
    public final int changed;
    public final int caseId;

    public VideoPlayerUpdate(Player metricMarker, int changed, int caseId) {
        super(2);
        this.metricMarker = metricMarker;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PendingParentCards.showVideoPlayer(metricMarker, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
