package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Gives a WebRTC connection the application-wide scope its own scope hangs under, so shutting the
 * app scope down cancels the connection's work too.
 */
public interface AppScopeProvider {
    CoroutineScope getAppScope();
}
