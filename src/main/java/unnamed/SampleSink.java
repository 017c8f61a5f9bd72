package unnamed;

/**
 * Contract for sample reads keyed by time in microseconds.
 */
public interface SampleSink {
    void clear();

    boolean readInto(long positionUs, SampleBuffer buffer, int flags);

    boolean hasSample(long positionUs);

    boolean read(long positionUs, SampleBuffer buffer);

    boolean skipTo(long positionUs);
}
