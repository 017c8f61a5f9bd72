package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import java.io.Closeable;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

/**
 * Stream and small shared helpers: reading a stream whole, closing a resource after a block
 * (keeping the block's failure), the parallelism check of limited dispatchers, and the rotate
 * modifier.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static final byte[] readAllBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    /** Closes resource; a close failure is added to cause when there is one, else thrown. */
    public static final void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static final Modifier rotate(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
