/*
 * Continuation that resumes placeCall on the call store and wraps the Uuid it yields in a CallId2.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation8 extends ContinuationImpl {
    public Uuid uuid;
    public String sourceName;
    public CallerIdentity cursor;
    public CallbackHolder state;
    public boolean done;
    public Object result;
    public int label;
    public final CallStore repository;

    public UuidContinuation8(CallStore repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed, so placeCall continues
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object l = this.repository.placeCall(null, null, false, this);
        // If placeCall suspends again, its marker is passed up unchanged so the caller suspends
        // too; any other result must be a Uuid or the cast throws ClassCastException.
        if (l == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return l;
        }
        Uuid uuid = (Uuid) l;
        return new CallId2(uuid);
    }
}
