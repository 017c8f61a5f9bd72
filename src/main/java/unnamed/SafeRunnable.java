/*
 * Runs subclass work from run and catches any Exception, handing it to an optional ErrorCallback;
 * with no callback the exception is dropped.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
    public final ErrorCallback callback;

    public SafeRunnable() {
        this.callback = null;
    }

    @Override
    public final void run() {
        try {
            doWork();
            return;
        } catch (Exception e) {
            ErrorCallback callback = this.callback;
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
    }

    public SafeRunnable(ErrorCallback callback) {
        this.callback = callback;
    }

    public abstract void doWork();
}
