package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Where the stored account is written: kotlinx.coroutines' IO dispatcher (MainDispatchers2), under
 * the name the account notifier reads it by.
 */
public final class StorageContext {
    public static final CoroutineDispatcher INSTANCE = MainDispatchers2.INSTANCE;

    private StorageContext() {
    }
}
