package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher of kotlinx.coroutines (Dispatchers.Main, which
 * kotlinx.coroutines.internal.MainDispatcherLoader loads) under the names the files read it by.
 */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final MainCoroutineDispatcher main = dispatcher;
    public static final MainCoroutineDispatcher Main = dispatcher;
    public static final MainCoroutineDispatcher MAIN = dispatcher;
    public static final MainCoroutineDispatcher DISPATCHER = dispatcher;
    public static final MainCoroutineDispatcher INSTANCE = dispatcher;
    public static final MainCoroutineDispatcher instance = dispatcher;

    private MainDispatcherHolder() {
    }
}
