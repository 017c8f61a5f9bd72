package unnamed;

/**
 * Track selection, seeking, buffering and preparation for one media period. Positions are in
 * microseconds.
 */
public interface MediaPeriodApi extends SequenceableLoader {
    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long seekTo(long positionUs, SeekParameters seekParameters);

    void discardBuffer();

    long readDiscontinuity(long positionUs);

    void reevaluateBuffer(long positionUs);

    long getBufferedPosition();

    void prepare(MediaPeriodCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();
}
