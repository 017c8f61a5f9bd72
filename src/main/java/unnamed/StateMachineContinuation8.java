/*
 * Keeps ContactRepository.insertContact's progress between resumptions in pending, cachedState and
 * label. invokeSuspend stores the result, sets label's sign bit, and calls insertContact again
 * with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation8 extends ContinuationImpl {
    public UuidTaggedItem pending;
    public ApiContact cachedState;
    public Object result;
    public int label;
    public final ContactRepository owner;

    public StateMachineContinuation8(ContactRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.insertContact(null, this);
    }
}
