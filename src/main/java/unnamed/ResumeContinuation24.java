/*
 * Continuation for the suspending updateSelection of its owner.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeMediaHelper owner;

    public ResumeContinuation24(ComposeMediaHelper selectionHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = selectionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored, and the top bit of label is set so that updateSelection can
        // tell this resumption from a fresh call, before it is entered again with this object.
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.updateSelection(this);
    }
}
