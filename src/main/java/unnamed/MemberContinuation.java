/*
 * Continuation holding persistClassroom's suspended state: invokeSuspend saves the result, sets
 * the sign bit of flags, and calls persistClassroom again with null, false and itself so that call
 * can carry on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberContinuation extends ContinuationImpl {
    public ItemList items;
    public DbOpener db;
    public boolean force;
    public Object value;
    public int flags;
    public final ClassroomManager manager;

    public MemberContinuation(ClassroomManager classroomManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = classroomManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.manager.persistClassroom(null, false, this);
    }
}
