package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlinx.io.Source;

/**
 * Interface for an input buffer that records a failure and exposes whether it is still active.
 * It is Ktor's ByteReadChannel under its earlier names; each member hands on to the real one.
 */
public interface InputBuffer extends ByteReadChannel {

    public static final ByteReadChannel.Companion Companion = ByteReadChannel.Companion;

    default void onError(Throwable cause) {
        cancel(cause);
    }

    default Throwable getError() {
        return getClosedCause();
    }

    default Object process(int i, Continuation<? super Boolean> continuation) {
        return awaitContent(i, continuation);
    }

    default Source getScope() {
        return getReadBuffer();
    }

    default boolean isActive() {
        return !isClosedForRead();
    }
}
