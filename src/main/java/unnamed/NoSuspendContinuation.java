/*
 * Holds the resume state of NoSuspendOwner.onPostFling, with two spilled longs. On resume it
 * stores the result and calls onPostFling again, with zero velocities and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoSuspendContinuation extends ContinuationImpl {
    public long spilledFirst;
    public long spilledSecond;
    public Object result;
    public int label;
    public final NoSuspendOwner owner;

    public NoSuspendContinuation(NoSuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; the zero arguments are placeholders, since the owner
        // restores its values from this object.
        label |= 0x80000000;
        return owner.onPostFling(0L, 0L, this);
    }
}
