/*
 * Continuation state for a suspending PrefixChecker.getWasAppropriatePrefix call. Its fields keep
 * the channel, buffer and state bits across suspension. invokeSuspend stores the resumed result,
 * sets the flag bit and calls that method again with this continuation.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.ByteBuffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation26 extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public ByteReadChannel collector;
    public ByteBuffer resultBuffer;

    public SuspendContinuation26(kotlin.coroutines.jvm.internal.ContinuationImpl instance) {
         super(instance);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return PrefixChecker.getWasAppropriatePrefix(null, null, this);
    }
}
