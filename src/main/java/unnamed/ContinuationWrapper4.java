/*
 * Continuation frame for a SuspendOperation. On resume it stores the result, flags the label and
 * calls owner.execute with itself, so execute can tell resumption from a first call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {

    public ContinuationWrapper4(SuspendOperation who, ContinuationImpl resumeWith) {
        super(resumeWith);
        this.owner = who;

    }

    public final SuspendOperation owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
