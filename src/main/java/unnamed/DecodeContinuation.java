/*
 * Saved frame for the suspending CoroutineUtils.decode: its fields hold decode's locals across
 * suspensions, and invokeSuspend re-enters decode with this frame.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public ByteReadChannel    source;
    public Object         result;
    public int            position;
    public ByteReadChannel    output;
    public DecoderState   buffer;
    public int            label;

    public DecodeContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this frame as resumed, not entered afresh, following
        // the Kotlin coroutine convention.
        label |= Integer.MIN_VALUE;
        return CoroutineUtils.decode(null, null, 0, this);
    }
}
