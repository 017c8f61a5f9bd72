/*
 * Recognizes a two-step gesture separately on a stream of calls and a stream of tracks. On a Main
 * pass with nothing pending, the first item is started and kept as the pending candidate with
 * state "waiting". Later Main passes either recognize it once every item is fresh, recording a hit
 * and finishing the gesture, or reset when an item is lost, expired or too far away. The Final
 * pass resets if another item was lost and turns "recognized" back into "idle", so "recognized"
 * lasts only between the two passes of one update. resetState(false) clears the call side and
 * resetState(true) the track side.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import android.view.KeyEvent;

import java.util.List;
import kotlin.jvm.functions.Function0;

public class GestureSequenceDetector extends SessionTarget {

  /**
   * The two pending fields are independent. Each is non-null while its stream waits for
   * confirmation.
   */
  public Track pendingTrack;
  public CallItem pendingMainCandidate;

  public GestureSequenceDetector(
      MutableInteractionSource channel,
      ComposableBlock stopLevels,
      boolean reverse,
      boolean debug,
      String debugName,
      Chooser container,
      Function0 callback
  ) {
    super(
        channel,
        stopLevels,
        reverse,
        debug,
        debugName,
        container,
        callback
    );
  }

  @Override
  public final void onUpdate(
      final CallList calls,
      final Dispatchers2 phase,
      final long elapsed
  ) {
    // The base class handles the update first, before the sequence logic below.
    super.onUpdate(calls, phase, elapsed);

    if (phase == Dispatchers2.Main) {
      if (pendingMainCandidate != null) {
        // Waiting until every call is fresh
        final List items = calls.items;
        boolean allFresh = true;

        // A single item that is not fresh keeps the detector waiting.
        for (int index = 0, count = items.size(); index < count; index++) {
          if (!CallUtils.isFresh((CallItem) items.get(index))) {
            allFresh = false;
            break;
          }
        }

        if (allFresh) {
          // Main call is fresh now — recognized
          CallItem lead = (CallItem) items.get(0);
          lead.start();

          if (!isEnabled) {
            pendingMainCandidate = null;
            return;
          }

          state = "recognized";
          recordHit(pendingMainCandidate.point, false);
          finishGesture();
          pendingMainCandidate = null;
        } else {
          // Still waiting — check resets
          final long expiration = elapsedSince(elapsed);

          for (int index = 0, count = items.size(); index < count; index++) {
            CallItem c = (CallItem) items.get(index);

            if (c.isLost()) {
              resetState(false);

              return;
            }

            if (CallUtils.isExpired(c, elapsed, expiration)) {
              resetState(false);

              return;
            }
          }
        }
      } else {
        // No pending state — look for a new main candidate
        if (GestureRules.isFirstDown(calls, true, false)) {
          CallItem lead = (CallItem) calls.items.get(0);
          lead.start();
          pendingMainCandidate = lead;
          if (!isEnabled) return;

          state = "waiting";
          notifyCallWaiting(pendingMainCandidate);
        }
      }
    } else if (phase == Dispatchers2.Final) {
      // Check for lost sub call during main-sub window
      if (pendingMainCandidate != null) {
        final List items = calls.items;
        for (int index = 0, count = items.size(); index < count; index++) {
          CallItem c = (CallItem) items.get(index);
          // A loss of the pending candidate itself does not trigger this reset.
          if (c.isLost() && c != pendingMainCandidate) {
            resetState(false);
            break;
          }
        }
      }

      if (Objects3.equal(state, "recognized")) {
        state = "idle";
      }
    }
  }

  @Override
  public final void onCancel() {
    // A marker event is emitted only when both a channel and a marker exist, but the marker is
    // cleared in either case.
    if (channel != null) {
      if (marker != null) {
        channel.tryEmit(new MarkerEvent(marker));
      }
    }

    marker = null;

    resetState(false);
  }

  @Override
  public final void onAbort() {
    // Abort resets the track side, while cancel resets the call side.
    resetState(true);
  }

  @Override
  public final boolean handleKeyDown(KeyEvent event) {
    // Key down is never consumed. Key up finishes the gesture whatever the current state.
    return false;
  }

  @Override
  public final void handleKeyUp(KeyEvent event) {
    finishGesture();
  }

  /**
   * Only the side chosen by reset is cleared, and the other pending candidate is kept. The state
   * always ends as "idle".
   */
  public final void resetState(boolean reset) {
    if (reset) {
      pendingTrack = null;
    } else {
      pendingMainCandidate = null;
    }

    notifyReset(reset);

    state = "idle";
  }

  @Override
  public final void onTrack(
      final TrackList tracks,
      final Dispatchers2 phase
  ) {
    // Frame preparation runs on every track pass whatever the phase. The overlay is created at
    // most once, and only while the detector is enabled.
    prepareFrame();

    if (isEnabled && (debugOverlay == null)) {
      final GestureOverlay overlay = new GestureOverlay(this);

      attachOverlay(overlay);

      debugOverlay = overlay;
    }

    if (phase == Dispatchers2.Main) {
      if (pendingTrack == null) {
        // Look for a recently appeared track
        boolean found = false;

        for (Track t : tracks.getTracks()) {
          // Any start-only track triggers this, but the candidate is always the first track, which
          // need not be the one that matched.
          if (CollectionUtilsKt.isStartOnly(t)) {
            found = true;

            break;
          }
        }

        if (found) {
          final Track target = tracks.getTracks().get(0);

          target.start();
          pendingTrack = target;
          if (!isEnabled) return;

          state = "waiting";
          notifyTrackWaiting(target);
        }
      } else {
        // Waiting for fresh main — check for fresh confirmation or reset
        boolean fresh = true;

        for (Track t : tracks.getTracks()) {
          // A track counts as fresh only when it is not lost, is tracked and is not stale, and
          // this must hold for every track.
          if (!(!t.isLost() && t.isTracked() && !t.isStale())) {
            fresh = false;
            break;
          }
        }

        if (fresh) {
          // Main track is fresh — recognized
          Track target = tracks.getTracks().get(0);
          target.start();
          // Unlike the call side, pendingTrack is cleared even when the detector is disabled; only
          // the hit and the finish depend on isEnabled.
          if (isEnabled) {

            state = "recognized";

            recordHit(pendingTrack.timestamp(), true);

            finishGesture();
          }
          pendingTrack = null;
        } else {
          // Check reset conditions
          float threshold = ((FloatSetting) SettingReader.readSetting(this, Setting.MOTION_THRESHOLD)).floatValue();

          for (Track target : tracks.getTracks()) {
            // Check if a track moved far from the pending one
            boolean far = Math.abs(
                SelectorOffset
                    .value(
                        SelectorOffset.difference(
                            target.timestamp(),
                            pendingTrack.timestamp()
                        )
                    )
            ) > threshold;

            if (target.isLost() || far) {
              resetState(true);

              return;
            }
          }
        }
      }
    } else if (phase == Dispatchers2.Final) {
      // Check for lost sub track during main-sub window
      if (pendingTrack != null) {
        for (Track t : tracks.getTracks()) {
          if (t.isLost() && t != pendingTrack) {
            resetState(true);
            break;
          }
        }
      }

      if (Objects3.equal(state, "recognized")) {
        state = "idle";
      }
    }
  }
}
