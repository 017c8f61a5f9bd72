/*
 * Suspend-call state for ClassroomManager.createClassroom. invokeSuspend saves the resumed result,
 * sets the sign bit of labelBits and calls createClassroom again with null arguments and this
 * object, from which the call restores its progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public StoredValue storedValue;
    public Object resultValue;
    public int labelBits;
    public final ClassroomManager owner;

    public SuspendContinuationImpl(ClassroomManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Flag the call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        return owner.createClassroom(null, null, this);
    }
}
