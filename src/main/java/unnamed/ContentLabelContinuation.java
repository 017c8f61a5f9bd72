/*
 * Resumes a suspended call on SuspendDispatcher3 by storing the delivered result and re-entering
 * the owner's invoke with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentLabelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher3 owner;

    public ContentLabelContinuation(SuspendDispatcher3 owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
