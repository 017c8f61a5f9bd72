/*
 * Stores a suspended CallSession.connect call between resumptions: the resume result, the session,
 * and the saved session state, recomposer and scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Recomposer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation24 extends ContinuationImpl
{
    public Object res;
    public final CallSession this$0;
    public SessionState L$1;
    public Recomposer L$2;
    public CoroutineScope L$3;
    public int label;

    public SuspendContinuation24(CallSession session, ContinuationImpl completion)
    {
        super(completion);
        this.this$0 = session;
    }

    @Override
    public Object invokeSuspend(Object obj)
    {
        // Saves the result and sets the sign bit of label, the Kotlin convention for a resumed
        // call. It then passes this continuation back to connect and reports suspension.
        this.res = obj; this.label |= Integer.MIN_VALUE;
        this.this$0.connect(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
