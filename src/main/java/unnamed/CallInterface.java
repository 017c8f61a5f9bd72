/*
 * Contract for a cancellable call object that exposes its request and body, creates further calls,
 * and can fail with IOException when writing.
 */
package unnamed;

import java.io.IOException;

public interface CallInterface {

    CallRequestBuilder getRequest();

    boolean isCanceled();

    void cancel();

    CallHandle newCall(CallRequest request);

    DataSourceProvider getBody();

    RequestInfo getRequestInfo();

    void clearCache();

    long contentLength(CallRequest callRequest);

    void writeTo(ProfileDetails details) throws IOException;
}
