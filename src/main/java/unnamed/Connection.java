/*
 * Coroutine-scoped connection contract that exposes a state source, an outbound queue and a
 * frame-size limit, and sends frames by suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface Connection extends CoroutineScope {
    CancellableSource getStateFlow();

    long getMaxFrameSize();

    OutboundQueue getOutbound();

    void resetMaxFrameSize();

    Object runSuspend(Continuation continuation);

    Object sendFrame(Frame frame, Continuation continuation);
}
