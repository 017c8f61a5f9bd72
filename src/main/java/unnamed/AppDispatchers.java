package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope that DeveloperActivity launches its test pop-ups in, under the name it reads it by:
 * the application-wide scope (AppScope.INSTANCE, kotlinx's GlobalScope).
 */
public final class AppDispatchers {
    public static final CoroutineScope INSTANCE = AppScope.INSTANCE;

    private AppDispatchers() {
    }
}
