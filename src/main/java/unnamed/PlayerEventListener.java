/*
 * Player.Listener whose reaction depends on eventKind, with its target object cast according to
 * that kind. Of the callbacks here, only onLoadingChanged acts: for kind 1, when loading starts,
 * it hides the controller view inside the target binding. The two-argument constructor accepts any
 * kind and target, while the VideoViewModel constructor fixes kind 1.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerControlView;

import com.garvivel.android.messenger.R;

import java.util.List;

/**
 * One listener type serving several targets; eventKind picks the behaviour and the type of target.
 * Kind 1 (the video page's listener, VideoViewModel) holds an ItemViewBinding; kinds 0 and 2+ stand in PlayerEventListenerSetAside.
 */
public final class PlayerEventListener implements Player.Listener {

    /**
     * Set at construction and never changed; it decides how target is interpreted.
     */
    public final int eventKind;

    /**
     * Its type has to match eventKind: kind 1 casts it to ItemViewBinding, so any other object
     * with kind 1 throws ClassCastException once loading starts.
     */
    public final Object target;

    @Override
    public final void onPlayerError(PlaybackException error) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onMetadata(Metadata metadataEntries) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onRepeatModeChanged(int isPlaying) {
        int eventKind = this.eventKind;
    }

    /**
     * Kind 1 ignores these events.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        int eventKind = this.eventKind;
        Object target = this.target;
        switch (eventKind) {
            case 1:
                break;
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaDetails) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoDimensions) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo volume) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commandSet) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        switch (this.eventKind) {
            case 1:
                // Only the start of loading (z true) hides the controls; loading ending takes no
                // action here.
                if (z) {
                    // Looks up the controller by its id under the binding's root. getClass throws
                    // NullPointerException if no such view exists, and the cast requires the view
                    // to be a PlayerControlView.
                    View viewFindViewById = ((ItemViewBinding) this.target).root.findViewById(R.id.exo_controller);
                    viewFindViewById.getClass();
                    ((PlayerControlView) viewFindViewById).hideImmediately();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onCues(List list) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters positionDetails) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItemRef, int i) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSettings) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onTracksChanged(Tracks trackInfo) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo playbackPositionInfo, Player.PositionInfo playbackPositionInfo2, int i) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        int eventKind = this.eventKind;
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        switch (this.eventKind) {
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        switch (this.eventKind) {
        }
    }

    /**
     * Kind and target must agree, since the kind decides the cast later applied to target.
     */
    public PlayerEventListener(int i, Object obj) {
        this.eventKind = i;
        this.target = obj;
    }

    /**
     * reservedHolder (the video page) is not stored; this always builds a kind 1 listener for the page's
     * binding.
     */
    public PlayerEventListener(VideoViewModel reservedHolder, ItemViewBinding playerHolder) {
        this.eventKind = 1;
        this.target = playerHolder;
    }
}
