/*
 * Suspension state for ContactRepository2.load. invokeSuspend stores the resumed value, sets the
 * sign bit of labelBits to mark a resumption, and calls load again with false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactContinuation extends ContinuationImpl {
    public final ContactRepository2 owner;
    public Object result;
    public int labelBits;
    public boolean flag;
    public ContactState state;

    public ContactContinuation(final ContactRepository2 owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object sinkSuccess) {
        this.result = sinkSuccess;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
