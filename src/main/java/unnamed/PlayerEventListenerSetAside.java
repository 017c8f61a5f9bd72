package unnamed;

/*
 * PlayerEventListener's set-aside kinds 0 and the default branch (kinds 2 and up) of
 * onPlayerEventsChanged (now onEvents). This file stays out of the build. Nothing creates these
 * kinds: the only creator, VideoViewModel.attachPlayer, uses the two-argument constructor that
 * builds kind 1, and no file calls PlayerEventListener(int, Object). Kind 0 needs ControllerHolder
 * and its four updaters, the default branch an audio player's AudioState, StateHolder.stateFlow
 * and StateEvent: shown nowhere. The lines below are the first commit's, unchanged.
 */
final class PlayerEventListenerSetAside {
    void onPlayerEventsChanged(PlaybackPlayer player, PlayerEvents events) {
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
}
