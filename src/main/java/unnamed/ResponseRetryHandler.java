/*
 * Forwards a result's data to the uploader and reports it handled when the status is 3 or 5 or the
 * result is retryable. Other results and every failure report false.
 */
package unnamed;

public final class ResponseRetryHandler implements ResultHandler2 {

    public final TaskCallback uploader;


    public ResponseRetryHandler(final TaskCallback uploader) {

        this.uploader = uploader;
    }


    @Override
    public final boolean onResult(final UploadResult result) {
        final int state = result.statusCode;

        if (state == 3 || result.isRetryable() || state == 5) {
            uploader.onComplete(result.data);
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFailure(Exception e) {
        return false;
    }
}
