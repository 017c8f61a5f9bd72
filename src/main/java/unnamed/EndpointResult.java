/*
 * Sealed root of three result kinds; getTimestamp simply returns the subclass's elapsedNanos.
 */
package unnamed;

public abstract sealed class EndpointResult permits EndpointSuccess, EmptyResult, ApiError {
    public static final WorkRequestDelay sharedCache = new WorkRequestDelay(10);

    public abstract long elapsedNanos();

    /** When the request was made. */
    public long getTimestamp() {
        return elapsedNanos();
    }
}
