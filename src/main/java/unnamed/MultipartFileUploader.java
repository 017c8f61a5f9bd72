/*
 * Fills a multipart form: invoke adds an upload_id text part and a binary part named filename with
 * octet-stream content type and declared length totalSize. The binary part is written only when
 * the form body is produced, by copying totalSize bytes of the file channel, starting at position,
 * into the output sink through a byte-channel adapter.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;
import kotlin.Unit;
import kotlinx.io.Sink;
import kotlinx.io.SinksJvmKt;
import kotlin.jvm.functions.Function1;

public final class MultipartFileUploader implements Function1 {
    public final HttpRequestBuilder client;
    public final long position;
    public final FileChannel stream;
    public final long totalSize;
    public final String uploadId;

    /**
     * The part argument becomes uploadId and body becomes totalSize, the byte count that is both
     * declared in the form and copied from the channel.
     */
    public MultipartFileUploader(String part, long body, HttpRequestBuilder client, FileChannel stream, long position) {
        this.uploadId = part;
        this.totalSize = body;
        this.client = client;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        FormBuilder value2 = (FormBuilder) value;
        value2.getClass();
        String s = uploadId;
        s.getClass();
        value2.append("upload_id", s, Headers.Companion.getEmpty());
        ContentType CONTENT_TYPE = ContentType.Application.INSTANCE.getOctetStream();
        long j = totalSize;
        FormDslKt.append(value2, "filename", io.ktor.http.HeadersKt.headersOf("Content-Type", CONTENT_TYPE.toString()), Long.valueOf(j), sink -> {
            writeRange((Sink) sink);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    // Copies totalSize bytes of the channel from position; a short copy is logged.
    private void writeRange(Sink sink) {
        try {
            // transferTo with an explicit offset leaves the channel's own position unchanged, so
            // the copy does not depend on earlier reads of the channel.
            long sent = this.stream.transferTo(this.position, this.totalSize, SinksJvmKt.asByteChannel(sink));
            if (sent < this.totalSize) {
                Logger3.error("not enough data to fulfil the request");
            }
        } catch (IOException e) {
            // The writer lambda cannot throw checked exceptions, so I/O failures are rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
