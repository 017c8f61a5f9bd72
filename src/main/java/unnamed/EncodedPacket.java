/*
 * Immutable record of one buffer index, a key-frame flag and a byte array, stored as given without
 * copying.
 */
package unnamed;

public final class EncodedPacket {
    public final int bufferIndex;
    public final boolean IsKeyFrame;
    public final byte[] Data;

    public EncodedPacket(int i, boolean z, byte[] bArr) {
        this.bufferIndex = i;
        this.Data = bArr;
        this.IsKeyFrame = z;
    }
}
