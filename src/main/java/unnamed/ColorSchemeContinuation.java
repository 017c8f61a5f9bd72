/*
 * Suspension state for ColorSchemeOwner.process: it keeps the owner, a saved ColorSource, the last
 * result and the label. Resuming stores the result, sets the label's sign bit and calls process
 * again on the owner with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ColorSchemeContinuation extends ContinuationImpl {
    public ColorSource L$0;
    public Object result;
    public int label;
    public final ColorSchemeOwner this$0;

    public ColorSchemeContinuation(ColorSchemeOwner colorSchemeOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = colorSchemeOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
