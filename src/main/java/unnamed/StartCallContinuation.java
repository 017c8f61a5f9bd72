/*
 * Holds the suspended state of VoipCallStarter2.addIncomingCall: the label, the last result, and
 * the uuid, context and first value kept across suspension points.
 */
package unnamed;

import android.content.Context;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Uuid uuid;
    public Context context;
    public Object first;
    public final VoipCallStarter2 owner;

    public StartCallContinuation(VoipCallStarter2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells addIncomingCall that this is a resume, so it continues from label
        // with this same frame.
        this.label = this.label | Integer.MIN_VALUE;
        result = this.owner.addIncomingCall(null, null, this);
        return result;
    }
}
