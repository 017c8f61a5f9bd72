/*
 * Continuation for a suspending call on ResumableOwner: each resume stores the result in stateB,
 * sets the sign bit in flags, and re-enters owner.continueWith with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
    public final ResumableOwner owner;
    public Object stateA;
    public Object stateB;
    public int flags;
    public String tag;
    public ResultHolder result;

    public ResumableCall2(ResumableOwner resumableOwner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.stateB = v;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
