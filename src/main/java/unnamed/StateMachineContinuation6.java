/*
 * Continuation for CompositeHandler.resumeSavedState. Its fields keep the payload, the writer, the
 * key and the channel across suspension, and invokeSuspend records the result, sets the label's
 * sign bit and calls resumeSavedState again with itself.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public Payload savedPayload;
    public HeaderWriter savedScope;
    public Key savedKey;
    public ByteReadChannel savedBuilder;

    public StateMachineContinuation6(ContinuationImpl source) {
        super(source);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CompositeHandler.resumeSavedState(null, null, null, this);
    }
}
