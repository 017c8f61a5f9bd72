/*
 * Carries the state of the owner's suspending b() between suspensions: a CallbackHolder, the last
 * result and the label. On resumption it stores the result and calls b() again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackSessionContinuation extends ContinuationImpl {
    public CallbackHolder session;

    public Object result;

    public int label;

    public final xna this$0;

    public CallbackSessionContinuation(xna owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Marked for resumption, then re-enters the owner's b() with this state.
        return this.this$0.b(this);
    }
}
