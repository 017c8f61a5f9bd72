/*
 * Decodes an integer by reading the given key from a ResourceReader; DEFAULT is one shared
 * instance built with ValueKind.DEFAULT.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public final class IntegerDecoder extends Decoder {
    public static final IntegerDecoder DEFAULT = new IntegerDecoder(ValueKind.DEFAULT);

    public IntegerDecoder(ValueKind kind) {
        super(kind);
    }

    @Override
    public final Object decode(ResourceReader source, String key) {
        return (Integer) source.readInt(key);
    }
}
