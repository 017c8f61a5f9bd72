package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspend call handled by SuspendUtils.execute. It stores the resume result and
 * flags the call as resumed.
 */
public final class SuspendContinuation36 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public ContactsFilter context;

    public SuspendContinuation36(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        // Re-enters execute with this continuation so it can read the stored result and labelBits.
        return SuspendUtils.execute(null, this);
    }
}
