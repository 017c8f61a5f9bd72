package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Where the app's Room databases run their queries: kotlinx.coroutines' IO dispatcher as an
 * Executor.
 */
public final class DatabaseDispatchers {
    public static final Executor EXECUTOR = ExecutorsKt.asExecutor(Dispatchers.getIO());

    private DatabaseDispatchers() {
    }
}
