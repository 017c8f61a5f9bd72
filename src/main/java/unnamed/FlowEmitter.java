/*
 * A request view that is also a CoroutineScope, exposing its attributes, content payload, HTTP
 * method, URL and coroutine context.
 */
package unnamed;

import io.ktor.http.HttpMethod;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public interface FlowEmitter extends BaseRequest, CoroutineScope {

    InstanceRegistry getAttributes();

    Payload getContent();

    HttpMethod getMethod();

    Url getUrl();

    @Override // unnamed.CoroutineScope
    CoroutineContext getCoroutineJob();
}
