package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closes a stream at the end of a use block: a close error is added to the block's own error
 * as suppressed, or thrown when the block ended normally (Kotlin's closeFinally).
 */
public final class TextFieldFactory {
    private TextFieldFactory() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
