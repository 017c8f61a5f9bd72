package unnamed;

import io.ktor.client.plugins.SetupRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import kotlinx.coroutines.Job;

/**
 * Ktor's request-context hook, for the plugin bodies that install handlers on it (the request
 * lifecycle's per-request job).
 */
public abstract class RequestHooks {
    /** Runs first for every request, in HttpRequestPipeline.Before, around the rest of its pass. */
    public static final RequestHandler2 onRequestHook = new KtorHook(SetupRequestContext.INSTANCE);

    /** Puts the request into job (Ktor keeps this setter to its own module). */
    public static void setExecutionContext(HttpRequestBuilder request, Job job) {
        request.setExecutionContext$ktor_client_core(job);
    }
}
