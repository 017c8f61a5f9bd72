package unnamed;

import com.google.firebase.sessions.settings.SessionConfigs;
import io.ktor.client.plugins.RequestError;

/**
 * Ktor's request-error hook: the handler sees a request that failed before a response came and
 * answers with the error to throw (or null to swallow it). Also Firebase sessions' default session
 * configs: every setting unset, so the built-in defaults apply.
 */
public abstract class SharedObjects {
    public static final RequestHandler2 requestErrorHook = new KtorHook(RequestError.INSTANCE);
    /** What a corrupt session configs store is replaced by (Firebase sessions' serializer default). */
    public static final SessionConfigs defaultSessionConfigs = new SessionConfigs(null, null, null, null, null);
}
