/*
 * Resumes a SuspendBlock. invokeSuspend stores the result, sets label's top bit (the Kotlin marker
 * for a resumed call), and re-invokes the block with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBlock body;
    public ContinuationWrapper3(final SuspendBlock block, final Continuation3 c) {
        super(c);
        body = block;
    }
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
