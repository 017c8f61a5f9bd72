/*
 * Suspension state for SelectorHolder.select: it keeps the selector, pending write, result and
 * resume label between suspensions, and on resume it calls select again with itself as the
 * continuation.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.Selector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectorContinuation2 extends ContinuationImpl {
    public Selector selector;
    public LockFreeRef pendingWrite;
    public Object result;
    public int label;
    public final SelectorHolder outer;

    public SelectorContinuation2(SelectorHolder payloadFile, ContinuationImpl continuation) {
        super(continuation);
        outer = payloadFile;
    }

    @Override
    public final Object invokeSuspend(Object continuationResult) throws IOException {
        this.result = continuationResult;
        // Sets the sign bit of label and keeps the lower bits that hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return outer.select(null, null, this);
    }
}
