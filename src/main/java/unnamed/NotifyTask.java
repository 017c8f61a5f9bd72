package unnamed;

import androidx.core.util.Consumer;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Tells a waiting party of a result, chosen by kind. Kind 0 reports a finished future to its
 * callback (FutureUtils.addListener), and kind 4 hands a result to a consumer on the thread that
 * runs it (the font reply BackgroundTask3 posts to its handler).
 */
public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public NotifyTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The future is done when its listeners run. Its failure reaches onFailure with the
                // cause that get() wrapped; a value reaches onSuccess.
                Future future = (Future) this.first;
                FutureCallback callback = (FutureCallback) this.second;
                Object value;
                try {
                    value = Futures.getDone(future);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    callback.onFailure(cause == null ? e : cause);
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            case 4:
                ((Consumer) this.first).accept(this.second);
                return;
            default:
                throw new IllegalStateException("NotifyTask kind " + kind);
        }
    }
}
