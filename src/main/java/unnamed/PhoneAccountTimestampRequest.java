/*
 * Coroutine body that writes its captured timestamp into a SetupStateRecorder's data store. Case 0
 * uses the first-timestamp key and any other case the second. invoke calls create to get a copy
 * bound to the recorder, then runs that copy's invokeSuspend with Unit. The body makes no
 * suspending call, so each run finishes in one step and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PhoneAccountTimestampRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new copy. The instance built directly by the constructor keeps it
     * null, so only copies from create can run invokeSuspend.
     */
    public Object recorder;
    public final int caseIndex;
    public final long timestamp;

    /**
     * Arity 2 matches Function2: the recorder and the continuation.
     */
    public PhoneAccountTimestampRequest(long l, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.timestamp = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int caseIndex = this.caseIndex;

        Unit unit = Unit.INSTANCE;
        final SetupStateRecorder recorder2 = (SetupStateRecorder) obj;
        final Continuation continuation2 = (Continuation) obj2;
        // Both branches are identical. The case only matters later, in create and invokeSuspend.
        switch (caseIndex) {
            case 0:
                ((PhoneAccountTimestampRequest) create(recorder2, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                ((PhoneAccountTimestampRequest) create(recorder2, continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                PhoneAccountTimestampRequest request = new PhoneAccountTimestampRequest(this.timestamp, continuation, 0);
                request.recorder = obj;
                return request;
            default:
                // Any non-zero caseIndex is copied as 1, which still takes the default branch.
                PhoneAccountTimestampRequest otherRequest = new PhoneAccountTimestampRequest(this.timestamp, continuation, 1);
                otherRequest.recorder = obj;

                return otherRequest;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final int caseIndex = this.caseIndex;

        Unit unit = Unit.INSTANCE;
        final long timestamp1 = this.timestamp;
        final SetupStateRecorder recorder1 = (SetupStateRecorder) this.recorder;
        switch (caseIndex) {
            case 0: {
                // Rethrows if the value the coroutine resumed with is a failed Result.
                ResultKt.throwOnFailure(obj);
                PreferenceKeys keys = PreferenceKeys.INSTANCE;
                recorder1.getClass();
                // getClass fails with NullPointerException if no recorder was bound. The default
                // branch writes the same timestamp under SECOND_TIMESTAMP instead.
                recorder1.dataStore.set(PreferenceKeys.FIRST_TIMESTAMP, timestamp1);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                PreferenceKeys keys = PreferenceKeys.INSTANCE;
                recorder1.getClass();
                recorder1.dataStore.set(PreferenceKeys.SECOND_TIMESTAMP, timestamp1);
                return unit;
            }
        }
    }
}
