/*
 * Player listener that forwards batches of events to a suspend-style callback and ignores every
 * other notification, whose handlers are empty. A null filter forwards every batch; otherwise a
 * batch passes only if it contains at least one of the filter's flags. Any throwable from matching
 * or the callback trips a shared failed flag and is reported to the error sink as a failed Result,
 * after which the listener stays silent.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedPlayerListener implements PlayerEventListener {
   public final PlayerEvents eventFilter;
   public final SuspendFunction2 callback;
   public final ErrorSink errorSink;
   /**
    * Atomic so that a failure recorded on one thread stops forwarding on any thread that calls
    * onEvents later.
    */
   public final AtomicBoolean failed;

   public GuardedPlayerListener(PlayerEvents eventFilter, SuspendFunction2 callback, ErrorSink errorSink) {
      this.eventFilter = eventFilter;
      this.callback = callback;
      this.errorSink = errorSink;
      this.failed = new AtomicBoolean(false);
   }

   // Forwards events matching the filter; after the first failure nothing is forwarded anymore.
   @Override
   public final void onEvents(PlayerHandle player, PlayerEvents events) {
      AtomicBoolean failed = this.failed;

      try {
         if (!failed.get()) {
            PlayerEvents filter = this.eventFilter;
            if (filter != null) {
               EventFlags received = events.flags;
               EventFlags wanted = filter.flags;
               int index = 0;
               // Scans the wanted flags in order and stops at the first one present in the
               // received set; if the filter has no flags or none match, the method returns
               // without calling back. Example: wanted {4, 9}, received {9}, so the second index
               // matches and the callback runs.
               while (true) {
                  if (index >= wanted.bits.size()) {
                     return;
                  }
                  int flag = wanted.flagAt(index);
                  if (received.bits.get(flag)) {
                     break;
                  }
                  index++;
               }
            }

            this.callback.invoke(player, events);
            return;
         }
         return;
      } catch (Throwable e) {
         // Marking failure before emitting means that even a sink which throws leaves the listener
         // disabled.
         failed.set(true);
         kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
         this.errorSink.emit(failure);
         return;
      }
   }

   /**
    * This and the remaining handlers do nothing; only onEvents reacts to the player.
    */
   @Override
   public final void onPlayerError(PlaybackException error) {
   }

   @Override
   public final void onPlayerErrorChanged(PlaybackException error) {
   }

   @Override
   public final void onAvailableCommandsChanged(CommandSet commands) {
   }

   @Override
   public final void onTracksChanged(TrackGroups tracks) {
   }

   @Override
   public final void onVideoSizeChanged(VideoDimensions size) {
   }

   @Override
   public final void onSurfaceSizeChanged(int width, int height) {
   }

   @Override
   public final void onMetadata(MetadataEntries metadata) {
   }

   @Override
   public final void onShuffleModeEnabledChanged(boolean enabled) {
   }

   @Override
   public final void onRepeatModeChanged(int mode) {
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
   }

   @Override
   public final void onIsLoadingChanged(boolean loading) {
   }

   @Override
   public final void onIsPlayingChanged(boolean playing) {
   }

   @Override
   public final void onLoadingChanged(boolean loading) {
   }

   @Override
   public final void onPlaybackSuppressionReasonChanged(int reason) {
   }

   @Override
   public final void onRenderedFirstFrame() {
   }

   @Override
   public final void onDeviceVolumeChanged(int volume, boolean muted) {
   }

   @Override
   public final void onAudioSessionIdChanged(int sessionId) {
   }

   @Override
   public final void onPositionDiscontinuity(int reason) {
   }

   @Override
   public final void onPlaybackParametersChanged(PlaybackParams parameters) {
   }

   @Override
   public final void onTrackSelectionParametersChanged(TrackSelectionParams parameters) {
   }

   @Override
   public final void onCues(CueSet cues) {
   }

   @Override
   public final void onMediaItemTransition(MediaEntry item, int reason) {
   }

   @Override
   public final void onMediaMetadataChanged(MediaInfo metadata) {
   }

   @Override
   public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
   }

   @Override
   public final void onCues(List cues) {
   }

   @Override
   public final void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
   }
}
