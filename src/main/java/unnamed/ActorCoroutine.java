/*
 * Job that reports errors onward instead of keeping them. On completion, B0 turns any given error
 * into a CancellationException and passes it to o0.q. Errors handed to h0 go to vve.d together
 * with n0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;

public class ActorCoroutine extends zb2 implements dja {
    @Override
    public final void B0(Throwable e) {
        CancellationException cancellation = null;
        if (e != null) {
            if (e instanceof CancellationException) {
                cancellation = (CancellationException) e;
            }
            // A null error leaves cancellation null, so o0.q receives null. A non-cancellation
            // error is wrapped with the runtime class's simple name plus " was cancelled", keeping
            // the error as the second argument.
            if (cancellation == null) {
                cancellation = rff.a(getClass().getSimpleName().concat(" was cancelled"), e);
            }
        }
        o0.q(cancellation);
    }

    @Override
    public final boolean h0(Throwable e) {
        vve.d(n0, e);
        // Returns true for every e after passing it on.
        return true;
    }

    public ActorCoroutine(CoroutineContext context, ue1 channel, boolean initParentJob, boolean active) {
        super(context, channel, initParentJob, active);
    }
}
