/*
 * Handles media player events for a MediaSurfaceController through a two-argument callback whose
 * kind picks the body; only kind 26 exists here, and every other kind throws. It takes a player
 * and its Media3 event set. From these it refreshes the controller's size state, clears its
 * visible state, and keeps or drops its stored period uid before recomputing visibility.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.Objects;
import androidx.compose.ui.geometry.Size;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ComposeContent implements SuspendFunction2 {
    // Selects which body invoke runs.
    public final int kind;
    /**
     * For kind 26, first is the MediaSurfaceController and second is the player whose size and
     * timeline are read.
     */
    public final Object first;
    public final Object second;
    public ComposeContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * marker is ignored; the result matches the three-argument constructor.
     */
    public ComposeContent(int marker, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer;
        Object found;
        final Object obj = p0;
        switch (this.kind) {
            case 26:
                MediaSurfaceController this$0 = (MediaSurfaceController) this.first;
                Player player2 = (Player) this.second;
                Player player3 = (Player) p0;
                Player.Events events = (Player.Events) p1;
                player3.getClass();
                events.getClass();
                // Event 25 is Media3's video-size change; the size is recomputed from second, not
                // from p0.
                if (events.contains(25)) {
                    Player impl = player3;
                    PlayerListening.checkThread(impl);
                    // The size is skipped while it is still UNKNOWN or the player is idle (state
                    // 1).
                    if (!Objects.equals(impl.getVideoSize(), VideoSize.UNKNOWN) && impl.getPlaybackState() != 1) {
                        this$0.getClass();
                        Size size = MediaSurfaceController.computeSize(player2);
                        this$0.getSizeState().setValue(size);
                    }
                }
                // Event 26 is the first rendered frame, which sets the visible state to false.
                if (events.contains(26)) {
                    this$0.getVisibleState().setValue(Boolean.FALSE);
                }
                if (events.contains(2)) {
                    this$0.getClass();
                    Player player = player2;
                    // Without the timeline command (17) the timeline counts as empty, so the
                    // attachment is cleared.
                    Timeline currentTimeline = player.isCommandAvailable(17) ? player.getCurrentTimeline() : Timeline.EMPTY;
                    currentTimeline.getClass();
                    if (currentTimeline.isEmpty()) {
                        this$0.setAttachment(null);
                    } else {
                        Timeline.Period period = new Timeline.Period();
                        // When the tracks command (30) is available and there are track groups,
                        // the current period's uid is stored; passing true makes getPeriod fill in
                        // the uid.
                        if (player.isCommandAvailable(30) && !player.getCurrentTracks().getGroups().isEmpty()) {
                            this$0.setAttachment(currentTimeline.getPeriod(player.getCurrentPeriodIndex(), period, true).uid);
                        } else {
                            // Without tracks, a stored uid survives only if it still maps to the
                            // window now playing; that path returns early and skips
                            // updateVisibility.
                            Object previousPeriodUid = this$0.getAttachment();
                            if (previousPeriodUid != null) {
                                int periodIndex = currentTimeline.getIndexOfPeriod(previousPeriodUid);
                                if (periodIndex != -1) {
                                    int windowIndex = currentTimeline.getPeriod(periodIndex, period, false).windowIndex;
                                    if (player.getCurrentMediaItemIndex() == windowIndex) {
                                        return Unit.INSTANCE;
                                    }
                                }
                                // This runs when the uid has left the timeline or belongs to
                                // another media item.
                                this$0.setAttachment(null);
                            }
                        }
                    }
                    this$0.updateVisibility(player2);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 26 reaches this and throws.
                throw new IllegalStateException("ComposeContent kind " + this.kind);
        }
    }
}
