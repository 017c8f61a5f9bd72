/*
 * Abstract HTTP response that is also a coroutine scope; subclasses supply the session, a byte
 * channel, the status line, timing and two GmtDate values.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import kotlinx.coroutines.CoroutineScope;

public abstract class ApiRequest implements ResponseMessage, CoroutineScope {

    @Override
    public final String toString() {
        // The URL is read through the session's own nested request, so getRequest and that request
        // must be non-null for printing to work.
        return "HttpResponse[" + this.getRequest().getRequest().getUrl() + ", " + this.getStatusLine() + "]";
    }

    public abstract StreamSession getRequest();

    public abstract ByteReadChannel getUrl2();

    public abstract StatusLine getStatusLine();

    public abstract GmtDate getBodySource();

    public abstract TimingInfo getTiming();

    public abstract GmtDate getHeaders();

} // class ApiRequest
