package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' IO dispatcher (Dispatchers.getIO()) under the name the files read it by;
 * every field is the one shared dispatcher.
 */
public final class MainDispatchers2 {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher DEFAULT = INSTANCE;
    public static final CoroutineDispatcher CONTEXT = INSTANCE;
    public static final CoroutineDispatcher MAIN = INSTANCE;
    public static final CoroutineDispatcher SHARED = INSTANCE;
    public static final CoroutineDispatcher Z = INSTANCE;

    private MainDispatchers2() {
    }
}
