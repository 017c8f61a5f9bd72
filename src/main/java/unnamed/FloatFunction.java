/*
 * Two-argument callback that takes a draw scope and a float value, and delegates to
 * ByteBufferUtils.h with the stored anchor candidates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatFunction implements Function2 {
    public final int kind;
    public final AnchorCandidate[] items;

    public FloatFunction(AnchorCandidate[] anchorCandidateArr, int i) {
        this.kind = i;
        this.items = anchorCandidateArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f;
        // kind 0 passes false as the flag argument; every other kind passes true.
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                AnchorCandidate[] anchorCandidateArr = this.items;
                f = ByteBufferUtils.h(drawScope, false, anchorCandidateArr, ((Float) obj2).floatValue());
                break;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                AnchorCandidate[] anchorCandidateArr2 = this.items;
                f = ByteBufferUtils.h(drawScope2, true, anchorCandidateArr2, ((Float) obj2).floatValue());
                break;
        }
        // The float result is boxed because Function2 returns Object.
        return Float.valueOf(f);
    }
}
