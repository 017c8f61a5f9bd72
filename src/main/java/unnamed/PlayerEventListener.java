package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.ui.PlayerControlView;

import com.garvivel.android.messenger.R;

import java.util.List;

/**
 * One listener type serving several targets; eventKind picks the behaviour and the type of target.
 * Kind 0 expects a ControllerHolder, kind 1 a PlayerHolder, any other a StateHolder.
 */
public final class PlayerEventListener implements PlayerListener {

    public final int eventKind;

    public final Object target;

    @Override
    public final void onPlayerError(PlaybackException error) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onMetadataChanged(MetadataEntries metadataEntries) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onRepeatChanged(int isPlaying) {
        int eventKind = this.eventKind;
    }

    /**
     * Kind 0 refreshes all four controller parts on any event; kind 1 ignores these events.
     */
    @Override
    public final void onPlayerEventsChanged(PlaybackPlayer player, PlayerEvents events) {
        int eventKind = this.eventKind;
        Object target = this.target;
        switch (eventKind) {
            case 0:
                ControllerHolder controllerHolder = (ControllerHolder) target;
                ((PrimaryUpdater) controllerHolder.primaryUpdater).update();
                ((SecondaryUpdater) controllerHolder.secondaryUpdater).update();
                ((TertiaryUpdater) controllerHolder.tertiaryUpdater).update();
                ((QuaternaryUpdater) controllerHolder.quaternaryUpdater).update();
                return;
            case 1:
                break;
            default:
                player.getClass();
                // The state is only published when all three listed event types are in the same
                // batch.
                if (events.containsAll(1, 7, 4)) {
                    // Not playing when ready counts as stopped; playback state 2 counts as
                    // buffering; anything else counts as playing.
                    AudioState audioState = !player.getPlayWhenReady() ? AudioState.Stopped : player.getPlaybackState() == 2 ? AudioState.Buffering : AudioState.Playing;
                    if (LogUtils.isLoggable(3, "audio-player")) {
                        LogUtils.println(3, "audio-player", "on player state changed: ".concat(String.valueOf(audioState)), null);
                    }
                    MediaItemRef currentMediaItem = player.getCurrentMediaItem();
                    ((StateHolder) target).stateFlow.set(null, new StateEvent(audioState, currentMediaItem != null ? currentMediaItem.id : null));
                }
                break;
        }
    }

    @Override
    public final void onMediaDetailsChanged(MediaDetails mediaDetails) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onVideoSize(VideoDimensions videoDimensions) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onVolumeChanged(VolumeInfo volume) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onAvailableCommands(CommandSet commandSet) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onFlagPair(int i, boolean z) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onModeChanged(int i) {
        int eventKind = this.eventKind;
    }

    /**
     * Only kind 1 reacts, and only when loading becomes true.
     */
    @Override
    public final void onLoadingChanged(boolean z) {
        switch (this.eventKind) {
            case 1:
                if (z) {
                    View viewFindViewById = ((PlayerHolder) this.target).root.findViewById(R.id.exo_controller);
                    viewFindViewById.getClass();
                    ((PlayerControlView) viewFindViewById).f();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onCueListChanged(List list) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onPositionInfoChanged(PositionDetails positionDetails) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onMediaItemChanged(MediaItemRef mediaItemRef, int i) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onIntPair(int i, int i2) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onTimelineChanged(int i) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onPlaybackParamsChanged(PlaybackSettings playbackSettings) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onActiveChanged(boolean z) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onTrackInfoChanged(TrackInfo trackInfo) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onCodeChanged(int i) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onPositionDiscontinuity(int i, PlaybackPositionInfo playbackPositionInfo, PlaybackPositionInfo playbackPositionInfo2) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onEventsSignal() {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onReasonChanged(int i) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onFlagChanged(boolean z) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onIndexedFlagChanged(int i, boolean z) {
        switch (this.eventKind) {
        }
    }

    public PlayerEventListener(int i, Object obj) {
        this.eventKind = i;
        this.target = obj;
    }

    /**
     * reservedHolder is not stored; this always builds a kind 1 listener for the given player
     * holder.
     */
    public PlayerEventListener(ReservedHolder reservedHolder, PlayerHolder playerHolder) {
        this.eventKind = 1;
        this.target = playerHolder;
    }
}
