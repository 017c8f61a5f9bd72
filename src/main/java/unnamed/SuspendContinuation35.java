/*
 * Holds resume state for a suspended call of owner. invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters owner.process with null for both leading arguments. Its public
 * fields are open for the owner to keep values on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation35 extends ContinuationImpl {
    public final FlowOwner owner;
    public Target flowState;
    public Function1 current;
    public Object result;
    public int label;
    public Snapshot valueHolder;

    public SuspendContinuation35(FlowOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
