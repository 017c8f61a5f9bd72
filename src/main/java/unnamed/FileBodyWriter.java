package unnamed;

import io.ktor.client.request.forms.FormBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.http.ContentType;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;
import kotlin.Unit;
import kotlinx.io.Sink;
import kotlinx.io.SinksJvmKt;
import kotlin.jvm.functions.Function1;

/**
 * The form of a whole-file attachment upload (NetworkClient.uploadAttachment): one "filename" part
 * named after the file, holding the first length bytes of the channel. kind is the variant of the
 * merged form lambda the client asks for; 1 is the whole file from byte 0.
 */
public final class FileBodyWriter implements Function1 {
    public final String fileName;
    public final long length;
    public final FileChannel channel;
    public final int kind;

    public FileBodyWriter(String fileName, long length, FileChannel channel, int kind) {
        this.fileName = fileName;
        this.length = length;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FormBuilder form = (FormBuilder) value;
        FormDslKt.append(form, "filename", this.fileName, ContentType.Application.INSTANCE.getOctetStream(), Long.valueOf(this.length), sink -> {
            writeFile((Sink) sink);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    // Copies the file from byte 0; a short copy (the file shrank) is logged and the part ends there.
    private void writeFile(Sink sink) {
        try {
            long sent = this.channel.transferTo(0L, this.length, SinksJvmKt.asByteChannel(sink));
            if (sent < this.length) {
                Logger3.error("not enough data to fulfil the request");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
