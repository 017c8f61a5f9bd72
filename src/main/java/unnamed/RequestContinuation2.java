/*
 * Saves the channel and request of a suspended KeyEventKt.processRequest call, and re-enters that
 * function with itself when resumed.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation2 extends ContinuationImpl {
    public ByteReadChannel session;
    public TypeInfo request;
    public Object result;
    public int label;

    public RequestContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return KeyEventKt.processRequest(null, null, null, null, this);
    }
}
