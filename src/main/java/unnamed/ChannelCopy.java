package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperations_jvmKt;
import java.nio.channels.WritableByteChannel;
import kotlin.coroutines.Continuation;

/**
 * Ktor's ByteReadChannel.copyTo(WritableByteChannel, limit): copies up to limit bytes from the
 * read channel into an NIO channel (a file's), suspending while the source waits for bytes; the
 * result is the number of bytes copied.
 */
public final class ChannelCopy {
    private ChannelCopy() {
    }

    public static Object copyTo(ByteReadChannel source, WritableByteChannel target, long limit, Continuation continuation) {
        return ByteReadChannelOperations_jvmKt.copyTo(source, target, limit, continuation);
    }
}
