/*
 * Immutable HTTP request built from a session and a builder. The constructor reads each builder
 * field once, so later reassignment of builder fields does not reach this request; the coroutine
 * context is taken from the session on each call.
 */
package unnamed;

import io.ktor.http.HttpMethod;

import kotlin.coroutines.CoroutineContext;

/**
 * The default implementation of [Request] representing an HTTP request.
 */
public final class RequestData implements Request {
    public final StreamSession call;
    public final HttpMethod method;
    public final RequestUrl url;
    public final Payload content;
    public final ViewModelStore executionContext;
    public final InstanceRegistry attributes;

    /**
     * Creates an [RequestData] with the specified [session] and [builder].
     */
    public RequestData(StreamSession session, RequestBuilder builder) {
        call = session;
        // Each cast throws ClassCastException if the builder holds a value of another type in that
        // slot.
        method = (HttpMethod) builder.method;
        url = (RequestUrl) builder.url;
        content = (Payload) builder.content;
        executionContext = (ViewModelStore) builder.executionContext;
        attributes = (InstanceRegistry) builder.attributes;
    }

    @Override
    public ConfigProvider2 getExecutionContext() {
        return executionContext;
    }

    @Override
    public InstanceRegistry getAttributes() {
        return attributes;
    }

    @Override
    public Payload getContent() {
        return content;
    }

    @Override
    public HttpMethod getMethod() {
        return method;
    }

    @Override
    public RequestUrl getUrl() {
        return url;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Delegates on every call rather than storing a context.
        return call.getCoroutineContext();
    }
}
