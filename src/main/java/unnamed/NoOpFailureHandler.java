package unnamed;

/**
 * Never retries, ignores errors, and always reports itself as completed with no crash cause.
 */
public final class NoOpFailureHandler implements InputBuffer {

    public final StateHolder stateHolder = new StateHolder();
    @Override
    public final Object shouldRetry(int attempt, Continuation2 continuation) {
        // Returns a boxed false through the Object return type.
        return false;
    }

    @Override
    public final StateHolder getMessageStateHolder() {
        return stateHolder;
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final boolean isCompleted() {
        return true;
    }

    @Override
    public final Throwable getCrashCause() {
        return null;
    }
}
