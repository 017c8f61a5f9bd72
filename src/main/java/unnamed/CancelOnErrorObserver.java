/*
 * Observer that declares itself not cancelable and, on failure, resumes its stored target with
 * UnitValue.INSTANCE, ignoring the throwable.
 */
package unnamed;

public final class CancelOnErrorObserver extends BaseObserver {

    public final ResumableTarget continuation;

    public CancelOnErrorObserver(ResumableTarget continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable exc) {
        continuation.resume(UnitValue.INSTANCE);
    }
}
