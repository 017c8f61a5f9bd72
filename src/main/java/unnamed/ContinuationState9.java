/*
 * Keeps the saved state of mapHeaders across a suspension: headers, request, index, the start and
 * end values, and the result it resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState9 extends ContinuationImpl {
    public NetworkHeaders headers;
    public ApiRequest request;
    public int index;
    public long start;
    public long end;
    public Object result;
    public int label;

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so mapHeaders, re-entered with this object, can tell a
        // resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return OnboardingScreens.mapHeaders(null, this);
    }

    public ContinuationState9(Continuation continuation) {
        super(continuation);
    }
}
