/*
 * Contract for a timeline source that reports its format, counts and state, and builds requests
 * from a descriptor. Its lifecycle steps and seeking run asynchronously, each returning a pending
 * result.
 */
package unnamed;

public interface TimelineSource2 {
    boolean isSeekable();

    Selection3 getDescriptor();

    CrossingState getFormat();

    SourceRequest createRequest(Selection3 descriptor);

    void setListener(SourceListener listener);

    int getSampleCount();

    int getState();

    int getChannelCount();

    PendingResult startFuture();

    boolean isSameSource(TimelineSource2 other);

    PendingResult endFuture();

    PendingResult closeFuture();

    PendingResult flushFuture();

    PendingResult seekFuture(long seekTimeUs);
}
