/*
 * A frame whose type is fixed to BINARY; the payload and flags go to FrameBase unchanged.
 */
package unnamed;

public final class BinaryMessageFrame extends FrameBase {
    public BinaryMessageFrame(boolean z, byte[] bArr, boolean z2, boolean z3, boolean z4) {
        super(z, FrameType.BINARY, bArr, z2, z3, z4);
    }
}
