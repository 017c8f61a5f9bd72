package unnamed;

import io.ktor.client.plugins.api.SetupRequest;
import io.ktor.client.plugins.api.TransformResponseBodyHook;

/**
 * Ktor's request-setup and response-body hooks, for the plugin bodies that install handlers on
 * them (the call validator's expect-success flag, the plain-text charset decoding).
 */
public abstract class ClientHooks {
    /** Runs before the request is sent, in HttpRequestPipeline.Before. */
    public static final RequestHandler2 setupRequestHook = new KtorHook(SetupRequest.INSTANCE);
    /** Turns a response body into the requested type, in HttpResponsePipeline.Transform. */
    public static final RequestHandler2 transformResponseBodyHook = new KtorHook(TransformResponseBodyHook.INSTANCE);
}
