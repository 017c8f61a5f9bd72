/*
 * Suspension state for ValidationField.loadSession. The fields keep the cache, room id,
 * participants, session, context and request between suspension points, and a resume stores the
 * result and calls loadSession again with this object.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public CallManager2 cache;
    public Uuid roomId;
    public List participants;
    public ItemList session;
    public Context context;
    public CallSettings request;
    public Object result;
    public int resumeState;

    public LoadSessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume.
        this.resumeState |= Integer.MIN_VALUE;
        return ValidationField.loadSession(null, null, null, null, null, null, this);
    }
}
