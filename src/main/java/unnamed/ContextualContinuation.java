/*
 * Holds the suspended state of RequestContext.resolve. On resume it saves the result, sets the
 * sign bit of label and calls resolve again with itself, which lets resolve tell a resumed call
 * from a fresh one.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextualContinuation extends ContinuationImpl {
    public int label;
    public final RequestContext owner;
    public Object result;
    public Context context;

    public ContextualContinuation(RequestContext requestContext, ContinuationLink continuation) {
        super(continuation);
        this.owner = requestContext;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
