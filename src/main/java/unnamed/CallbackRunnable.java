/*
 * Runs doWork and sends any Exception it throws to handleError, which forwards it to the
 * callback's fail; with the no-argument constructor the callback is null and the exception is
 * dropped.
 */
package unnamed;

public abstract class CallbackRunnable implements Runnable {
    public final TaskCallback callback;

    public abstract void doWork();

    public void handleError(Exception e) {
        TaskCallback completer = callback;
        if (completer != null) completer.fail(e);
    }

    public CallbackRunnable() {
        callback = null;
    }

    public CallbackRunnable(TaskCallback completer) {
        callback = completer;
    }

    @Override public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            handleError(e);
        }
    }

}
