/*
 * Keeps the working values of ClassroomMemberDao.syncClassroomSets across suspensions, tied to the
 * dao stored in owner.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation38 extends ContinuationImpl {
    public int step;
    public int position;
    public Object[] values;
    public Object[] args;
    public SyncBuffer buffer;
    public int index;
    public SyncCache cache;
    public int limit;
    public int count;
    public int offset;
    public ItemRegistry policy;
    public long timestamp;
    public boolean done;
    public Serializable payload;
    public ItemList source;
    public ClassroomMemberDao scope;
    public int flags;
    public Object result;
    public final ClassroomMemberDao owner;

    public SuspendContinuation38(ClassroomMemberDao dao, ContinuationImpl completion) {
        super(completion);
        this.owner = dao;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Saves the outcome, sets the sign bit of flags and calls syncClassroomSets again with
        // owner, null, false and itself. The fields above, not fresh arguments, carry the state
        // back into that call.
        this.result = outcome;
        this.flags |= Integer.MIN_VALUE;
        return ClassroomMemberDao.syncClassroomSets(owner, null, false, this);

    }

}
