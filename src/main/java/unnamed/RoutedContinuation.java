package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending Animator2.resume. On resume it stores the result, sets the
 * label's sign bit and calls resume again with itself so the call continues from its saved label.
 */
public final class RoutedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Animator2 owner;

    public RoutedContinuation(Animator2 owner, ContinuationImpl source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.resume(null, null, null, this);
    }
}
