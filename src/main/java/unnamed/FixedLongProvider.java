/*
 * A timeout policy with a fixed timeout; a failed initialization is retried only when its error
 * type is 1, otherwise it fails.
 */
package unnamed;

public final class FixedLongProvider implements TimeoutPolicy {
    public final long timeoutMillis;

    public FixedLongProvider(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public final InitDecision createRequest(InitFailure failure) {
        return failure.errorType == 1 ? InitDecision.RETRY : InitDecision.FAIL;
    }
}
