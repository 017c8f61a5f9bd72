package unnamed;

/**
 * The head of a cached network response, as InternalUtils reads and writes it in the cache file:
 * the status code, the times the request was sent and the response received, and the headers.
 * The body and the delegate response are held only while the response is in memory.
 */
public final class ResponseHead {
    public final int code;
    public final long startTime;
    public final long endTime;
    public final NetworkHeaders headers;
    public final Object body;
    public final Object delegate;

    public ResponseHead(int code, long startTime, long endTime, NetworkHeaders headers, Object body, Object delegate) {
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }
}
