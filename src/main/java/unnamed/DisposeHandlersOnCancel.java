/*
 * Cancellation listener that disposes a fixed array of handles when cancellation is reported.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelListener {

    public final DisposableHandle[] disposables;

    public DisposeHandlersOnCancel(DisposableHandle[] handles) {
        this.disposables = handles;
    }

    @Override
    public final void onCancelled(Throwable th) {
        disposeAll();
    }

    /**
     * Runs each handle's action in array order. At the first null action it calls
     * ErrorHandler.fail, and the handles after it are not run.
     */
    public final void disposeAll() {
        for (DisposableHandle handle : this.disposables) {
            Action3 action = handle.handle;
            if (action != null) {
                action.perform();
            } else {
                ErrorHandler.fail("handle");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.disposables + ']';
    }
}
