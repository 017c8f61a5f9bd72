/*
 * Callbacks for one transfer: start, progress, completion and errors. Each callback gets the bytes
 * sent so far and the content length.
 */
package unnamed;

import java.io.IOException;

public interface TransferListener2 {
    /**
     * The returned ErrorAction tells the caller how to react to this failed attempt.
     */
    ErrorAction onError(TransferSource transferID, long totalBytesSent, long contentLength, IOException e, int attempt);

    void onComplete(TransferSource transferID, long totalBytesSent, long contentLength, boolean headersOnly);

    void onStart(TransferSource transferID, long totalBytesSent, long contentLength);

    void onProgress(TransferSource transferID, long totalBytesSent, long contentLength, int throughput);

}
