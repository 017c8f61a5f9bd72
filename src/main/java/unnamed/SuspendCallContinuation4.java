/*
 * Holds the suspended state of ValueTransition.animateTo; offsetValue and result carry values
 * across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public float offsetValue;
    public Object result;
    public int label;
    public final ValueTransition owner;

    public SuspendCallContinuation4(ValueTransition owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin convention that marks this call as a
        // resumption, not a fresh start.
        this.label |= 0x80000000;
        return this.owner.animateTo(null, this);
    }
}
