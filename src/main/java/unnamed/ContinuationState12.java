/*
 * Continuation frame for RoomTransactor.execute that keeps its locals and its resume point across
 * suspensions, so a suspended call can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState12 extends ContinuationImpl {
    public TransactionHost L$0;
    public TransactionBlock L$1;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;

    public ContinuationState12(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label tells execute that this call is a resumption with this
        // frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RoomTransactor.execute(this, null, false, false, null);
    }
}
