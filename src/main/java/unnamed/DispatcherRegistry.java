package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers object under the name the files read it by: the lower-case and
 * DEFAULT fields are the object itself (compiled Kotlin reads it before calling its getters), IO is
 * Dispatchers.getIO().
 */
public final class DispatcherRegistry {
    public static final Dispatchers DEFAULT = Dispatchers.INSTANCE;
    public static final Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
    public static final Dispatchers current = Dispatchers.INSTANCE;
    public static final Dispatchers background = Dispatchers.INSTANCE;
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private DispatcherRegistry() {
    }
}
