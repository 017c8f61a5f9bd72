/*
 * Copies one coordinate of a packed offset from a TweenSpec3 onto a layer. conversion picks x or
 * y, and also whether the long comes from packedValue() or from the current offset state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatValueApplier implements Function1 {
    public final TweenSpec3 target;
    public final int $conversion;

    public FloatValueApplier(TweenSpec3 target, int conversion) {
        this.$conversion = conversion;
        this.target = target;
    }

    // The packed long holds x in the high 32 bits and y in the low 32 bits.
    @Override
    public final Object invoke(Object layer) {
        int conversion = this.$conversion;
        switch (conversion) {
            // Example: packed 0x3F80000040000000 gives y from low bits 0x40000000, which is 2.0f,
            // and x from high bits 0x3F800000, which is 1.0f.
            case 0:
                ((AnimationTokens) layer).setY(Float.intBitsToFloat((int)(4294967295L & this.target.packedValue())));
                return Unit2.INSTANCE;
            case 1:
                ((AnimationTokens) layer).setX(Float.intBitsToFloat((int)(this.target.packedValue() >> 32)));
                return Unit2.INSTANCE;
            case 2:
                ((AnimationTokens) layer).setY(Float.intBitsToFloat((int)(4294967295L & ((LongValue2) this.target.offset.getValue()).value)));
                return Unit2.INSTANCE;
            default:
                ((AnimationTokens) layer).setX(Float.intBitsToFloat((int)(((LongValue2) this.target.offset.getValue()).value >> 32)));
                return Unit2.INSTANCE;
        }
    }
}
