/*
 * Carries one HTTP response: status, protocol version, body and two contexts, plus a responseTime
 * taken when the object is built.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {
    public final Object callContext;
    public final ProtocolVersion version;
    public final ResponseStatus statusCode;
    public final GmtDate headers;
    public final BodyContent body;
    public final CoroutineContext requestTime;
    public final GmtDate responseTime;

    public HttpResponseData(ResponseStatus statusCode, GmtDate headers, ProtocolVersion version, BodyContent body, Object callContext, CoroutineContext requestTime) {
        // The getClass calls throw NullPointerException for a null headers, body, callContext or
        // requestTime; statusCode and version are not checked.
        headers.getClass();
        body.getClass();
        callContext.getClass();
        requestTime.getClass();
        this.statusCode = statusCode;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        this.requestTime = requestTime;
        this.responseTime = EpochConverter.fromEpochMillis(null);
    }

    @Override
    public final String toString() {
        // Only the status code appears in the text.
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
