/*
 * Continuation frame for ResourceOwner.resume: it stores the resumed result, sets the sign bit of
 * label to mark a resumption, and calls resume with itself so it continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation2 extends ContinuationImpl {
    public final ResourceOwner owner;
    public Object result;
    public int label;

    public ScopeContinuation2(ResourceOwner resourceOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = resourceOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
