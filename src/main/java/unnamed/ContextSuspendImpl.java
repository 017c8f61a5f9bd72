/*
 * Resumption frame for a suspending call into ValidationField.validate. It keeps a call manager,
 * item list, settings and context across the suspension, and invokeSuspend stores the result,
 * flags label and re-enters validate with this frame.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendImpl extends ContinuationImpl {
    public CallManager2 callManager;
    public ItemList items;
    public CallSettings settings;
    public Context context;
    public Object result;
    public int label;

    public ContextSuspendImpl(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering validate, on top of whatever step number
        // label already holds.
        this.label |= Integer.MIN_VALUE;
        return ValidationField.validate(null, null, 0L, null, false, null, null, null, this);
    }
}
