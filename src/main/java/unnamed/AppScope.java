package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Marker interface for an app-level scope.
 */
public interface AppScope extends CoroutineScope {
    /** The application-wide scope, kotlinx's GlobalScope, that app-wide work is launched in. */
    kotlinx.coroutines.CoroutineScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;
}
