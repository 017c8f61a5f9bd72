/*
 * Saves the locals of SuspendInviteFunction.a across a suspension. On resume, invokeSuspend stores
 * the result, sets the sign bit of labelBits and calls a again, passing only nulls, 0 and this, so
 * a must get its values from these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InviteSuspendContinuation extends ContinuationImpl {
    public LockBehaviorValue first;
    public LockBehaviorValue second;
    public SurfaceConfig zcValue;
    public Long longValue;
    public CallTracker slaValue;
    public ContactPreview ztaValue;
    public int index;
    public Object result;
    public int labelBits;
    public final SuspendInviteFunction owner;

    public InviteSuspendContinuation(SuspendInviteFunction suspendInviteFunction, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendInviteFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.a(null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
