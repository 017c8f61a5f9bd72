/*
 * Suspension state for CameraSession.invoke: it keeps the resumed result and a label, and on
 * resumption re-enters invoke with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ CameraSession this$0;

    public AcdContinuation(CameraSession session, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, null, this);
    }
}
