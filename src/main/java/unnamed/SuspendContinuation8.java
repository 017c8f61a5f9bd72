/*
 * Suspension frame for ImageDecoderLoader.decode, holding the saved DecodeRequest, result and
 * label. Resuming stores the result, sets the label's sign bit, and calls decode again with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8
extends ContinuationImpl {
    public DecodeRequest L$0;
    public Object result;
    public int label;
    public final ImageDecoderLoader this$0;

    public SuspendContinuation8(ImageDecoderLoader imageDecoderLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = imageDecoderLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decode(this);
    }
}
