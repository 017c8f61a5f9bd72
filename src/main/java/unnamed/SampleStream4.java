package unnamed;

/**
 * Sample stream state, seek and position queries.
 */
public interface SampleStream4 {
    boolean isReady();

    SeekResult seek(long positionUs);

    long getPositionUs();

    boolean isEnded();
}
