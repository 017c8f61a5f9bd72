package unnamed;

import java.nio.ByteBuffer;

/**
 * One unit split out of a sample by DesignTokens2.splitPayloads (an AV1 open bitstream unit, as
 * media3's ObuParser.Obu): the type from its header and a view of its payload bytes.
 */
public final class TypedChunk {
    public final int type;
    public final ByteBuffer payload;

    public TypedChunk(int type, ByteBuffer payload) {
        this.type = type;
        this.payload = payload;
    }
}
