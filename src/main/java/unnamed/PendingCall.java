package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * A call being started for a session, set while the one start attempt runs; completion is
 * completed once that attempt has finished, failed or not.
 */
public final class PendingCall extends CallState {
    public final Long sessionId;
    public final CompletableDeferred completion = CompletableDeferredKt.CompletableDeferred((Job) null);

    public PendingCall(Long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final String toString() {
        return "Pending(sessionId=" + this.sessionId + ")";
    }
}
