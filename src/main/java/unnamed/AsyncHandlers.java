package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * Makes handlers whose messages are asynchronous (not held back by vsync barriers): AndroidX's
 * HandlerCompat.createAsync under the name the files use.
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
