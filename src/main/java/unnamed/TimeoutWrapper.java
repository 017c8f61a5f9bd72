/*
 * Decorates another TimeoutPolicy with an overall limit. It asks the delegate for a request, then
 * replaces it with PolicyRequest.EXPIRED once the context's elapsed value reaches the limit minus
 * the delegate's delay.
 */
package unnamed;

public final class TimeoutWrapper implements TimeoutPolicy {
    public final long timeoutMillis;
    public final TimeoutPolicy delegate;

    public TimeoutWrapper(long timeoutMillis, TimeoutPolicy delegate) {
        // A negative timeout fails this check, so timeoutMillis is zero or more.
        Arguments.check("Timeout must be non-negative.", timeoutMillis >= 0L);
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public PolicyRequest createRequest(TimeoutContext context) {
        // The delegate is always asked first, even when its request is then replaced by EXPIRED.
        PolicyRequest policyRequest = this.delegate.createRequest(context);
        long elapsedNanos = context.elapsed;
        // A zero timeout means no limit
        if (this.timeoutMillis <= 0) {
            return policyRequest;
        }

        // e.g. timeout 1000 and delay 300 leave 700, so an elapsed value of 700 or more yields
        // EXPIRED and 699 keeps the delegate's request.
        long remainingTimeMillis = this.timeoutMillis - policyRequest.delayMillis;
        if (elapsedNanos >= remainingTimeMillis) {
            return PolicyRequest.EXPIRED;
        }

        return policyRequest;
    }
}
