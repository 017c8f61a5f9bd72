package unnamed;

public abstract class EndpointResult {
    /**
     * Shared instance built once for all subclasses.
     */
    public static final WorkRequestDelay sharedCache = new WorkRequestDelay(10);

    public abstract long elapsedNanos();
}
