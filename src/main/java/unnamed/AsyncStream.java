package unnamed;

/**
 * A stream read by passing it a collector; collect may suspend through the continuation.
 */
public interface AsyncStream {

    Object collect(StreamCollector collector, ContinuationRef continuation);

}
