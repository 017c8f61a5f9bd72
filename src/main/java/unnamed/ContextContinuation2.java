/*
 * Keeps the state of a suspended AuthManager.load call between resumptions. invokeSuspend stores
 * the result, sets the top bit of label and calls load again with null and this continuation,
 * returning whatever load returns.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation2 extends ContinuationImpl {

    /**
     * These fields are filled and read by load, not by this class.
     */
    public Context context;
    public SessionData session;
    public Object result;
    public int label;
    public final AuthManager owner;

    public ContextContinuation2(final AuthManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
