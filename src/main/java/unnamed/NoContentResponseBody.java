package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A response body that keeps only the content type and length of the body it stands for: a
 * response passed along after its body was consumed (as Retrofit's OkHttpCall does), so reading
 * it again fails instead of giving partial bytes.
 */
public final class NoContentResponseBody extends ResponseBody {
    private final MediaType contentType;
    private final long contentLength;

    public NoContentResponseBody(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
