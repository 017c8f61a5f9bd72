/*
 * Connects a PlayerControlView to its player and its own controls: player events, button clicks
 * and popup dismissals all arrive here and are forwarded to calls on the view or commands on the
 * player. onEvents turns each batch of player events into calls on the view, onClick matches the
 * clicked view against the control buttons and issues the matching command, and onDismiss resets
 * the hide timer. Everything is read from the wrapped view at call time; the listener keeps no
 * state of its own.
 */
package unnamed;

import androidx.media3.common.Player;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.PlaybackException;
import androidx.media3.ui.PlayerControlView;

import java.util.List;

public final class PlayerControlListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * The single view this listener serves; every handler reads its buttons, player and flags from
     * here.
     */
    public final PlayerControlView playerControlView;

    /**
     * Apart from onEvents, onClick and onDismiss, every callback is empty, so the view hears of
     * player changes only through the batched onEvents call.
     */
    @Override
    public final void onVideoDimensions(VideoDimensions dimensions) {
    }

    @Override
    public final void onStateUpdated(int state) {
    }

    @Override
    public final void onTracksUpdated(TrackSelection tracks) {
    }

    @Override
    public final void onPlayingUpdated(boolean playing) {
    }

    @Override
    public final void onMetadataReceived(MetadataEntries metadata) {
    }

    @Override
    public final void onDeviceVolumeUpdated(int volume, boolean muted) {
    }

    @Override
    public final void onRepeatUpdated(int mode) {
    }

    @Override
    public final void onSuppressionUpdated(int reason) {
    }

    @Override
    public final void onShuffleUpdated(boolean enabled) {
    }

    @Override
    public final void onCuesReceived(SubtitleCues cues) {
    }

    @Override
    public final void onTrackParametersUpdated(TrackParameters parameters) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PlaybackPositionInfo playbackPositionInfo, PlaybackPositionInfo playbackPositionInfo2) {
    }

    @Override
    public final void onAudioSessionUpdated(int sessionId) {
    }

    @Override
    public final void onMediaDetailsUpdated(MediaDetails details) {
    }

    @Override
    public final void onPlaybackReasonUpdated(int reason) {
    }

    @Override
    public final void onFirstFrameRendered() {
    }

    @Override
    public final void onSkipSilenceUpdated(boolean enabled) {
    }

    @Override
    public final void onCueListReceived(List list) {
    }

    @Override
    public final void onPlayWhenReadyUpdated(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPlaybackParamsUpdated(PlaybackParams params) {
    }

    public PlayerControlListener(PlayerControlView playerControlView) {
        this.playerControlView = playerControlView;
    }

    @Override
    public final void onCommandsUpdated(CommandSet commands) {
    }

    @Override
    public final void onErrorRaised(PlaybackException error) {
    }

    @Override
    public final void onItemTransition(MediaEntry item, int reason) {
    }

    @Override
    public final void onErrorUpdated(PlaybackException error) {
    }

    @Override
    public final void onSurfaceResized(int width, int height) {
    }

    @Override
    public final void onLoadingUpdated(boolean loading) {
    }

    @Override
    public final void onEvents(PlayerController player, PlayerEventSet eventsRef) {
        // Each check is independent, so one batch can trigger several calls, always in the order
        // q, s, t, v, p, w, r, x; event 13 is in every set and alone triggers all eight.
        PlayerControlView playerControlView = this.playerControlView;
        if (eventsRef.containsAny(4, 5, 13)) {
            playerControlView.q();
        }
        if (eventsRef.containsAny(4, 5, 7, 13)) {
            playerControlView.s();
        }
        if (eventsRef.containsAny(8, 13)) {
            playerControlView.t();
        }
        if (eventsRef.containsAny(9, 13)) {
            playerControlView.v();
        }
        if (eventsRef.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            playerControlView.p();
        }
        if (eventsRef.containsAny(11, 0, 13)) {
            playerControlView.w();
        }
        if (eventsRef.containsAny(12, 13)) {
            playerControlView.r();
        }
        if (eventsRef.containsAny(2, 13)) {
            playerControlView.x();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerControlView playercontrollistener = this.playerControlView;
        ImageView imageView = playercontrollistener.Q0;
        View view2 = playercontrollistener.V0;
        View view3 = playercontrollistener.U0;
        View view4 = playercontrollistener.T0;
        ControlsVisibilityManager visibilityManager = playercontrollistener.n0;
        Player metricMarker = playercontrollistener.A1;
        // With no player attached a click does nothing, not even a timer reset. The player-command
        // branches cast the player to PlayerController, so another Player implementation here
        // throws ClassCastException on those clicks.
        if (metricMarker != null) {
            visibilityManager.resetHideTimer();
            // Buttons are matched by identity in this fixed order and the first match wins; a view
            // matching none still gets the timer reset above.
            if (playercontrollistener.H0 == view) {
                PlayerController playercontroller = (PlayerController) metricMarker;
                // Each player command is sent only if its command number is available; otherwise
                // the click is dropped.
                if (playercontroller.isCommandAvailable(9)) {
                    playercontroller.seekToNextItem();
                }
            } else if (playercontrollistener.G0 == view) {
                PlayerController playercontroller2 = (PlayerController) metricMarker;
                if (playercontroller2.isCommandAvailable(7)) {
                    playercontroller2.seekToPreviousItem();
                }
            } else if (playercontrollistener.J0 == view) {
                PlayerController playercontroller3 = (PlayerController) metricMarker;
                // Example: position 55,000, increment 15,000 and duration 60,000 give a target of
                // 70,000, clamped to 60,000; when getDuration returns Long.MIN_VALUE + 1 the
                // target stays unclamped. No forward seek happens while the playback state is 4.
                if (playercontroller3.getPlaybackState() != 4 && playercontroller3.isCommandAvailable(12)) {
                    playercontroller3.verifyThread();
                    long j = playercontroller3.seekForwardIncrementMs;
                    long target = playercontroller3.getCurrentPosition() + j;
                    long r = playercontroller3.getDuration();
                    // clamp to the duration when it is known, and never below zero
                    long position = Math.max(r != -9223372036854775807L ? Math.min(target, r) : target, 0L);
                    playercontroller3.seekTo(playercontroller3.getCurrentItemIndex(), position, false);
                }
            } else if (playercontrollistener.K0 == view) {
                PlayerController playercontroller4 = (PlayerController) metricMarker;
                if (playercontroller4.isCommandAvailable(11)) {
                    playercontroller4.verifyThread();
                    // The back increment is negated, then clamped like the forward seek: position
                    // 3,000 with increment 5,000 gives -2,000, raised to 0. Unlike forward, this
                    // branch ignores the playback state.
                    long j2 = -playercontroller4.seekBackIncrementMs;
                    long target2 = playercontroller4.getCurrentPosition() + j2;
                    long r2 = playercontroller4.getDuration();
                    long position2 = Math.max(r2 != -9223372036854775807L ? Math.min(target2, r2) : target2, 0L);
                    playercontroller4.seekTo(playercontroller4.getCurrentItemIndex(), position2, false);
                }
            } else if (playercontrollistener.I0 == view) {
                // When shouldShowPlayButton is true, handlePlayButton takes the click; otherwise,
                // given command 1, updatePlayWhenReady(1, false) is sent.
                if (PlayerUtils.shouldShowPlayButton(metricMarker, playercontrollistener.E1)) {
                    PlayerUtils.handlePlayButton(metricMarker);
                } else {
                    PlayerController playercontroller5 = (PlayerController) metricMarker;
                    if (playercontroller5.isCommandAvailable(1)) {
                        playercontroller5.verifyThread();
                        playercontroller5.updatePlayWhenReady(1, false);
                    }
                }
            } else if (playercontrollistener.N0 == view) {
                PlayerController playercontroller6 = (PlayerController) metricMarker;
                if (playercontroller6.isCommandAvailable(15)) {
                    playercontroller6.verifyThread();
                    int repeatMode = playercontroller6.repeatMode;
                    int toggleModes = playercontrollistener.K1;
                    // pick the next of the three repeat modes that the toggle allows
                    for (int offset = 1; offset <= 2; offset++) {
                        int candidate = (repeatMode + offset) % 3;
                        if (candidate == 0 || (candidate != 1 ? candidate == 2 && (toggleModes & 2) != 0 : (toggleModes & 1) != 0)) {
                            repeatMode = candidate;
                            break;
                        }
                    }
                    playercontroller6.setRepeatMode(repeatMode);
                }
            } else if (playercontrollistener.O0 == view) {
                PlayerController playercontroller7 = (PlayerController) metricMarker;
                if (playercontroller7.isCommandAvailable(14)) {
                    playercontroller7.verifyThread();
                    boolean z = !playercontroller7.shuffleEnabled;
                    ListenerQueue listenerQueue = playercontroller7.listeners;
                    playercontroller7.verifyThread();
                    // The state change runs only when the stored flag differs from the new value,
                    // so no message or event is sent for a non-change.
                    if (playercontroller7.shuffleEnabled != z) {
                        playercontroller7.shuffleEnabled = z;
                        MessageHandler messageHandler = playercontroller7.internalPlayer.handler;
                        PendingMessage pendingMessage = MessageHandler.obtainMessageHolder();
                        // The internal player hears of the change through message 12 with arg1 1
                        // or 0, listeners through queued event 9; flushEvents comes last, after
                        // updateAvailableCommands has run, so queued events go out once the field
                        // is set.
                        pendingMessage.message = messageHandler.handler.obtainMessage(12, z ? 1 : 0, 0);
                        pendingMessage.send();
                        listenerQueue.queueEvent(9, new FlagSetter(z, 0));
                        playercontroller7.updateAvailableCommands();
                        listenerQueue.flushEvents();
                    }
                }
            } else if (view4 == view) {
                // These four buttons cancel the hide timer, overriding the reset above, and pass
                // their paired field and the button itself to d.
                visibilityManager.cancelHideTimer();
                playercontrollistener.d(playercontrollistener.z0, view4);
            } else if (view3 == view) {
                visibilityManager.cancelHideTimer();
                playercontrollistener.d(playercontrollistener.A0, view3);
            } else if (view2 == view) {
                visibilityManager.cancelHideTimer();
                playercontrollistener.d(playercontrollistener.C0, view2);
            } else if (imageView == view) {
                visibilityManager.cancelHideTimer();
                playercontrollistener.d(playercontrollistener.B0, imageView);
            }
        }
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        PlayerControlView playercontrollistener = this.playerControlView;
        // The timer is reset on dismissal only while Q1 is true; otherwise dismissing the popup
        // leaves it alone.
        if (playercontrollistener.Q1) {
            playercontrollistener.n0.resetHideTimer();
        }
    }
}
