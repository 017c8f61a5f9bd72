package unnamed;

import io.ktor.client.plugins.ReceiveError;

/**
 * Ktor's receive-error hook: the handler sees a request whose response failed while being received
 * and answers with the error to throw (or null to swallow it).
 */
public abstract class ErrorHooks {
    public static final RequestHandler2 receiveErrorHook = new KtorHook(ReceiveError.INSTANCE);
}
