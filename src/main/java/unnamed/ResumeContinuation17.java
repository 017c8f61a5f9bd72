/*
 * Holds state for a suspended ResumeDispatcher.dispatch call and calls dispatch again when
 * resumed.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation17 extends ContinuationImpl {
    public int state;
    public ResumeDispatcher pending;
    public MainCaptureParams owner;
    public int flags;
    public List items;
    public final ResumeDispatcher delegate;
    public Object result;

    public ResumeContinuation17(ResumeDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.delegate = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Records the resumed value, sets the sign bit of flags, then calls dispatch with null, 0
        // and null, passing itself as the continuation, so the saved fields go back in with the
        // call.
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.dispatch(null, 0, null, this);
    }

}
