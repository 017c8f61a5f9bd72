package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A signaling request that was sent and waits for its reply: the request type, which the reply's
 * type must match, and the continuation that the reply (or a failure) resumes.
 */
public final class PendingRequest {
    public final String type;
    public final CancellableContinuation continuation;

    public PendingRequest(String type, CancellableContinuation continuation) {
        this.type = type;
        this.continuation = continuation;
    }
}
