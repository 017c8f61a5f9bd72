package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Coroutine helpers over plain executors.
 */
public final class CoroutineAdapters {
    private CoroutineAdapters() {
    }

    /** A dispatcher that runs every coroutine step on the given executor. */
    public static CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
