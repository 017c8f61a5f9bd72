/*
 * Passes each request property (call, attributes, content, method, URL and coroutine context)
 * straight to the wrapped FlowEmitter. It holds no state of its own beyond that delegate.
 */
package unnamed;

import io.ktor.http.HttpMethod;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingHttpRequest implements FlowEmitter {
    public final FlowEmitter delegate;

    /**
     * The scope argument is not kept; only the delegate is stored, and all six getters read from
     * it.
     */
    public ForwardingHttpRequest(RequestSource coroutineScope, FlowEmitter flowCollector) {
        this.delegate = flowCollector;
    }

    @Override
    public final ViewModel getCall() {
        return this.delegate.getCall();
    }

    @Override
    public final AttributeMap getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final Payload getContent() {
        return this.delegate.getContent();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final RequestUrl getUrl() {
        return this.delegate.getUrl();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }
}
