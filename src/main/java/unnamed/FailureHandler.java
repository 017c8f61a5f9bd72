/*
 * An ErrorCallback that never asks for rethrowing and, on any error, runs the stored action
 * without looking at the throwable.
 */
package unnamed;

public final class FailureHandler extends ErrorCallback {

    public final Action3 callback;

    public FailureHandler(Action3 action3) {
        this.callback = action3;
    }

    @Override
    public final boolean shouldRethrow() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.perform();
    }
}
