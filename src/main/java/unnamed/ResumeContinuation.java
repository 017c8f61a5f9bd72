/*
 * Saves spilled locals for ResumableTask.execute between suspensions. On resume it stores the
 * result, sets the sign bit of labelBits, then calls execute again with only itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public CollectorRef savedFlow;
    public Object savedState;
    public int savedIndex;
    public int savedCount;
    public Object resumeValue;
    public int labelBits;
    public final ResumableTask owner;

    public ResumeContinuation(ResumableTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.labelBits |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
