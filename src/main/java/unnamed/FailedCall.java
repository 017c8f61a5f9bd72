/*
 * A Call for a request that has already failed. It builds one FailedResponse from the throwable
 * and returns it as both request and response. It reports that it is not canceled, and throws
 * IllegalStateException on clone, execute or cancel.
 */
package unnamed;

public final class FailedCall implements Call {
    public final FailedResponse error;

    public FailedCall(Throwable e) {
        error = new FailedResponse(this, e, 2);
    }

    @Override
    public final Call clone() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final QueuedTask execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final FailedResponse getRequest() {
        return error;
    }

    @Override
    public final FailedResponse getResponse() {
        return error;
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }
}
