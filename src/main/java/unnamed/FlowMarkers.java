package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * kotlinx.coroutines' flow markers that Kotlin code outside the library cannot name: the
 * no-initial-value symbol of sharing, and the abort a collector throws to stop its upstream early
 * (AbortFlowException, with the collector that threw it as its owner).
 */
public final class FlowMarkers {
    /** Sharing started without an initial value (kotlinx NO_VALUE). */
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    private FlowMarkers() {
    }

    /** Whether the cancellation is a collector's abort and not a real cancellation. */
    public static boolean isAbort(CancellationException e) {
        return e instanceof AbortFlowException;
    }

    /** The collector that threw this abort. */
    public static Object abortOwner(CancellationException e) {
        return ((AbortFlowException) e).owner;
    }
}
