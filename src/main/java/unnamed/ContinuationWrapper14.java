/*
 * Suspension state for ClassroomManager.joinClassroom. The fields keep values across suspension
 * points, and a resume re-enters joinClassroom with this object as its continuation.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper14 extends ContinuationImpl {
    public Uuid uuid;
    public CallerIdentity session;
    public Object result;
    public int resumeState;
    public final ClassroomManager delegate;

    public ContinuationWrapper14(ClassroomManager classroomManager, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.delegate = classroomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume rather than a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.joinClassroom(null, this);
    }
}
