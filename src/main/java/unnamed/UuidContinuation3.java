/*
 * Continuation for the static ClassroomMemberDao.setMemberJoinDate: it stores the resumed value,
 * sets the sign bit of label to mark a resume, and re-enters that method with dao and itself;
 * spilledDao, uuid and time are kept for it across a suspension.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation3 extends ContinuationImpl {
    public ClassroomMemberDao spilledDao;
    public Uuid uuid;
    public long time;
    public Object result;
    public int label;
    public final ClassroomMemberDao dao;

    public UuidContinuation3(ClassroomMemberDao classroomMemberDao, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.dao = classroomMemberDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClassroomMemberDao.setMemberJoinDate(this.dao, null, 0L, this);
    }
}
