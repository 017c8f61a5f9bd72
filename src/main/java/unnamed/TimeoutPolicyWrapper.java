/*
 * Builds a retry policy in one of two shapes chosen by kind. Kind 1 holds a TimeoutWrapper around
 * a DelayedTimeout with the same timeout. Any other kind holds a kind-1 instance and adds handling
 * for camera id list failures.
 */
package unnamed;

import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException;

public final class TimeoutPolicyWrapper implements TimeoutPolicy {
    public final int kind;
    public final TimeoutPolicy delegate;

    public TimeoutPolicyWrapper(long timeoutMillis, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.delegate = new TimeoutWrapper(timeoutMillis, new DelayedTimeout(timeoutMillis));
                break;
            default:
                this.delegate = new TimeoutPolicyWrapper(timeoutMillis, 1);
                break;
        }
    }

    @Override
    public final long getTimeoutMillis() {
        int i = this.kind;
        TimeoutPolicy timeoutPolicy = this.delegate;
        switch (i) {
            case 0:
                // Kind 0 reads the timeout through its nested kind-1 instance, down to that
                // instance's TimeoutWrapper.
                return ((TimeoutWrapper) ((TimeoutPolicyWrapper) timeoutPolicy).delegate).timeoutMillis;
            default:
                return ((TimeoutWrapper) timeoutPolicy).timeoutMillis;
        }
    }

    @Override
    public final RetryDecision createRequest(RetryContext context) {
        int i = this.kind;
        TimeoutPolicy timeoutPolicy = this.delegate;
        switch (i) {
            case 0:
                RetryDecision decision;
                // Kind 0 asks the inner TimeoutWrapper directly and maps a success to SUCCESS. A
                // failure caused by CameraIdListIncorrectException logs a warning and then yields
                // FINISH when X is positive, otherwise RETRY. Any other failure yields RETRY.
                if (((TimeoutWrapper) ((TimeoutPolicyWrapper) timeoutPolicy).delegate).execute(context).succeeded) {
                    decision = RetryDecision.SUCCESS;
                }
                else {
                    Throwable cause = (Throwable) context.cause;
                    if ((cause instanceof CameraIdListIncorrectException)) {
                        String TAG = "CameraX";
                        AnalyticsLogger.warn(TAG, "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        return ((CameraIdListIncorrectException) cause).X > 0 ? RetryDecision.FINISH : RetryDecision.RETRY;
                    }
                    decision = RetryDecision.RETRY;
                }
                return decision;
            default:
                return ((TimeoutWrapper) timeoutPolicy).execute(context);
        }
    }
}
