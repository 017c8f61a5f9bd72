/*
 * Holds one snapshot of player state, from the timeline and period identifiers through track
 * selection, buffering and the playback position. Each with* method and copyWithEstimatedPosition
 * build a new instance through the 20-argument constructor, copying every field except the ones
 * being replaced. The four position and buffering fields are volatile rather than final, so they
 * can change on a shared instance after construction. getEstimatedPositionUs reads two of them
 * together and, while isPlaying holds, extrapolates the position from positionUpdateTimeMs.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * Immutable snapshot of the playback state. The {@code with*} methods return copies in which one
 * part is replaced.
 */
public final class MediaPeriodInfo {

  /**
   * One shared placeholder identifier wrapping a fresh Object; createDummy uses it for both the
   * playing and the loading period.
   */
  public static final ResponseData DUMMY_MEDIA_PERIOD_ID =
      new ResponseData(new Object());

  public final ResponseData mediaPeriodId;
  public final Timeline timeline;
  public final long requestedContentPositionUs;
  public final long durationUs;
  public final ResponseData loadingMediaPeriodId;

  /**
   * Volatile so that a reader on another thread sees writes without locking. The pair positionUs
   * and positionUpdateTimeMs must still be read the way getEstimatedPositionUs reads them to stay
   * consistent.
   */
  public volatile long positionUs;
  /** The last time when the playback position was estimated. */
  public volatile long positionUpdateTimeMs;
  public volatile long totalBufferedDurationUs;
  public volatile long bufferedPositionUs;

  public final int playbackState;
  public final ExoPlaybackException playbackError;
  public final boolean isLoading;
  public final boolean offloadEnabled;
  public final boolean playWhenReady;
  public final int playbackSuppressionReason;
  public final int repeatMode;
  public final PlaybackParameters playbackParameters;
  public final TrackGroupArray trackGroups;
  public final SectionReader trackSelectorResult;
  public final List staticMetadata;

  /**
   * The parameter order differs from the field order: timeline comes before mediaPeriodId, and the
   * trailing longs run bufferedPositionUs, totalBufferedDurationUs, positionUs,
   * positionUpdateTimeMs. Every copy method passes its arguments by position, so swapping two
   * longs still compiles but corrupts the copy.
   */
  public MediaPeriodInfo(
      Timeline timeline,
      ResponseData mediaPeriodId,
      long requestedContentPositionUs,
      long durationUs,
      int playbackState,
      ExoPlaybackException playbackError,
      boolean isLoading,
      TrackGroupArray trackGroups,
      SectionReader trackSelectorResult,
      List staticMetadata,
      ResponseData loadingMediaPeriodId,
      boolean playWhenReady,
      int playbackSuppressionReason,
      int repeatMode,
      PlaybackParameters playbackParameters,
      long bufferedPositionUs,
      long totalBufferedDurationUs,
      long positionUs,
      long positionUpdateTimeMs,
      boolean offloadEnabled) {
    this.timeline = timeline;
    this.mediaPeriodId = mediaPeriodId;
    this.requestedContentPositionUs = requestedContentPositionUs;
    this.durationUs = durationUs;
    this.playbackState = playbackState;
    this.playbackError = playbackError;
    this.isLoading = isLoading;
    this.trackGroups = trackGroups;
    this.trackSelectorResult = trackSelectorResult;
    this.staticMetadata = staticMetadata;
    this.loadingMediaPeriodId = loadingMediaPeriodId;
    this.playWhenReady = playWhenReady;
    this.playbackSuppressionReason = playbackSuppressionReason;
    this.repeatMode = repeatMode;
    this.playbackParameters = playbackParameters;
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.positionUs = positionUs;
    this.positionUpdateTimeMs = positionUpdateTimeMs;
    this.offloadEnabled = offloadEnabled;
  }

  /**
   * Builds the initial state with an empty timeline, empty track groups and metadata, and the
   * placeholder id for both periods. Positions and durations are zero and playback parameters are
   * the defaults. The caller supplies the empty track selection because no default for it is held
   * here.
   */
  public static MediaPeriodInfo createDummy(SectionReader emptyTrackSelectorResult) {
    return new MediaPeriodInfo(
        Timeline.EMPTY_TIMELINE,
        DUMMY_MEDIA_PERIOD_ID,
        /* requestedContentPositionUs= */ -9223372036854775807L,
        /* durationUs= */ 0L,
        /* playbackState= */ 1,
        /* playbackError= */ null,
        /* isLoading= */ false,
        TrackGroupArray.EMPTY,
        emptyTrackSelectorResult,
        ColumnSource.EMPTY,
        DUMMY_MEDIA_PERIOD_ID,
        /* playWhenReady= */ false,
        /* playbackSuppressionReason= */ 1,
        /* repeatMode= */ 0,
        PlaybackParameters.DEFAULT,
        /* bufferedPositionUs= */ 0L,
        /* totalBufferedDurationUs= */ 0L,
        /* positionUs= */ 0L,
        /* positionUpdateTimeMs= */ 0L,
        /* offloadEnabled= */ false);
  }

  /**
   * Freezes the current estimate into positionUs and stamps the time with elapsedRealtime, so
   * later estimates extrapolate from now. While not playing, the position is kept and only the
   * time changes. For example, positionUs 2,000,000 stamped 500 ms ago at speed 1.0 while playing
   * becomes about 2,500,000 with a fresh stamp.
   */
  public final MediaPeriodInfo copyWithEstimatedPosition() {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        getEstimatedPositionUs(),
        SystemClock.elapsedRealtime(),
        offloadEnabled);
  }

  /**
   * Replaces only isLoading; the position fields and the update time are carried over unchanged.
   */
  public final MediaPeriodInfo withIsLoading(boolean isLoading) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * Replaces only the period being loaded and leaves mediaPeriodId, the period being played, as it
   * is.
   */
  public final MediaPeriodInfo withLoadingMediaPeriodId(ResponseData loadingMediaPeriodId) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * Swaps in a new period with its position, durations, tracks and metadata, and restamps
   * positionUpdateTimeMs so estimates start from the given positionUs. bufferedPositionUs is taken
   * from this instance, not from the arguments. The argument order here also differs from the
   * constructor's.
   */
  public final MediaPeriodInfo withUpdatedPeriod(
      ResponseData mediaPeriodId,
      long positionUs,
      long requestedContentPositionUs,
      long durationUs,
      long totalBufferedDurationUs,
      TrackGroupArray trackGroups,
      SectionReader trackSelectorResult,
      List staticMetadata) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        this.bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        SystemClock.elapsedRealtime(),
        offloadEnabled);
  }

  /**
   * playWhenReady and playbackSuppressionReason both feed isPlaying, so this can switch getEstimatedPositionUs
   * between extrapolating and returning positionUs. The update time is not re-stamped.
   */
  public final MediaPeriodInfo withPlayWhenReady(
      int playbackSuppressionReason, int repeatMode, boolean playWhenReady) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * Replaces only playbackError; passing null yields a copy with no error.
   */
  public final MediaPeriodInfo withPlaybackError(ExoPlaybackException playbackError) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * A new speed takes effect on the next getEstimatedPositionUs call. Because positionUpdateTimeMs
   * is not restamped here, the new speed applies to the whole time since the last stamp.
   */
  public final MediaPeriodInfo withPlaybackParameters(PlaybackParameters playbackParameters) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * Moving into or out of state 3 changes isPlaying, and so whether the position is extrapolated,
   * without restamping the update time.
   */
  public final MediaPeriodInfo withPlaybackState(int playbackState) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * Replaces only offloadEnabled.
   */
  public final MediaPeriodInfo withOffloadEnabled(boolean offloadEnabled) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * Replaces only the timeline; mediaPeriodId and the positions are copied as they are.
   */
  public final MediaPeriodInfo withTimeline(Timeline timeline) {
    return new MediaPeriodInfo(
        timeline,
        mediaPeriodId,
        requestedContentPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        repeatMode,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        offloadEnabled);
  }

  /**
   * When not playing, the stored position is returned as is. Otherwise the position moves forward
   * by the elapsed time scaled by speed.
   */
  public final long getEstimatedPositionUs() {
    if (!isPlaying()) {
      return positionUs;
    }

    long updateTimeMs;
    long position;

    // Re-read until both volatile values belong to the same update.
    do {
      updateTimeMs = positionUpdateTimeMs;
      position = positionUs;
    } while (updateTimeMs != positionUpdateTimeMs);

    // elapsedRealtime counts from boot, including deep sleep, so it stays steady when the wall
    // clock changes. The stamps this class sets itself come from the same clock.
    long elapsedSinceUpdateMs = SystemClock.elapsedRealtime() - updateTimeMs;

    // Elapsed milliseconds are scaled by speed before being added to the millisecond form of the
    // position. For example, 2,000 ms at speed 1.5 adds 3,000 ms, and the cast drops any fraction.
    return OutputTags.msToUs(OutputTags.usToMs(position)
        + (long) (elapsedSinceUpdateMs * playbackParameters.speed));
  }

  /**
   * True only when playbackState is 3, playWhenReady is set and nothing suppresses playback; any
   * other combination freezes the estimated position.
   */
  public final boolean isPlaying() {
    return playbackState == 3
        && playWhenReady
        && playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
  }
}
