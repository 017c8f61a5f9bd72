/*
 * A ByteReadChannel that is already closed and never yields data: it reports closed with no cause,
 * awaitContent answers false at once, cancel does nothing, and reads see a buffer that starts
 * empty.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlinx.io.Buffer;

public final class NoOpFailureHandler implements ByteReadChannel {

    public final Buffer stateHolder = new Buffer();
    @Override
    public final Object awaitContent(int attempt, Continuation<? super Boolean> continuation) {
        return false;
    }

    @Override
    public final Buffer getReadBuffer() {
        return stateHolder;
    }

    @Override
    public final void cancel(Throwable error) {
    }

    @Override
    public final boolean isClosedForRead() {
        return true;
    }

    @Override
    public final Throwable getClosedCause() {
        return null;
    }
}
