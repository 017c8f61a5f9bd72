/*
 * Both constructors take the length from the request's Content-Length header and use
 * BodyMediaTypes.DEFAULT when the media type is null. The constructor taking a State marks the
 * body as a ready source, and the one taking a RequestBuilder marks it as an input stream.
 * getContentReader branches on that mark.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.annotation.NonNull;

import java.io.InputStream;
import androidx.compose.runtime.State;

/**
 * Exposes a response body, given either as a ready source or as a raw input stream, together with
 * the declared content length and media type.
 */
public final class ResponseBodyAdapter extends ContentHolder4 {
    // 0: the body is already a source, otherwise it is an input stream
    public final int kind;
    public final Object body;
    public final BodyMediaType mediaType;
    public final Long length;

    @SuppressWarnings("unused")
    public ResponseBodyAdapter(
        @NonNull State state,
        BodyMediaType mediaType,
        @NonNull Object body) {
        this.kind = 0;
        this.body = body;
        var contentLength = ((RequestBuilder) state.request).headers.get("Content-Length");
        // A missing header leaves the length null. A header that is not a decimal long makes
        // Long.parseLong throw NumberFormatException, so construction fails.
        this.length = contentLength != null ? Long.parseLong(contentLength) : null;
        this.mediaType = mediaType != null ? mediaType : BodyMediaTypes.DEFAULT;
    }

    @SuppressWarnings("unused")
    public ResponseBodyAdapter(
        @NonNull RequestBuilder state,
        BodyMediaType mediaType,
        @NonNull Object body) {
        this.kind = 1;
        this.body = body;
        var contentLength = state.headers.get("Content-Length");
        this.length = contentLength != null ? Long.parseLong(contentLength) : null;
        this.mediaType = mediaType != null ? mediaType : BodyMediaTypes.DEFAULT;
    }

    @Override
    public Long contentLength() {
        return length;
    }

    @Override
    public BodyMediaType contentType() {
        return mediaType;
    }

    @NonNull
    @Override
    public KSource getContentReader() {
        if (this.kind == 0) {
            return (KSource) body;
        } else {
            // The stream is wrapped in a StreamSource and handed to a ContextSourceReader bound to
            // MainDispatchers2.INSTANCE; a new reader is built on every call.
            InputStream stream = (InputStream) this.body;
            var defaultDispatcher = AppDispatchers.DEFAULT;
            CoroutineDispatcher context = MainDispatchers2.INSTANCE;
            var bufferPool = BufferPools.DEFAULT;
            var bufferSize = IoConstants.BUFFER_SIZE;
            return new ContextSourceReader(
                new StreamSource(stream),
                context);
        }
    }
}
