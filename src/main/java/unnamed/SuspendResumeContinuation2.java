/*
 * A Kotlin suspend state holder for SuspendOwner.resume. It saves the value it is resumed with and
 * calls resume again with itself, so that call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;

    public final SuspendOwner owner;

    public SuspendResumeContinuation2(SuspendOwner suspendOwner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells resume that this continuation is coming back from a suspension, so
        // resume reuses it and does not wrap it again.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
