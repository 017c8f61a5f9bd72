/*
 * Suspension frame for CallFlow.connect. Its fields keep that function's locals alive across
 * suspension points. When resumed, invokeSuspend stores the result, sets the sign bit of state and
 * calls connect again with this frame so that it continues where it stopped.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation2 extends ContinuationImpl {

    public Uuid sessionId;

    public Uuid deviceId;

    public CallSession session;

    public CallSettings client;

    public Context context;

    public List pendingItems;

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CallFlow.connect(null, null, null, false, null, null, null, null, this);
    }

    public ConnectContinuation2(Continuation ft) {
        super(ft);
    }
}
