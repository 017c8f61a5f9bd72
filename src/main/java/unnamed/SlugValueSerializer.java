package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes an item slug (the value class com.garvivel.messenger.xavatar.model.ItemSlug) as the plain
 * string it wraps, e.g. "noel2025_sweater", and reads it back. The value read is an ItemKey, so
 * callers may take it as ItemKey or ItemKey2.
 */
public final class SlugValueSerializer implements KSerializer<ItemKey2> {
    public static final SlugValueSerializer INSTANCE = new SlugValueSerializer();
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("com.garvivel.messenger.xavatar.model.ItemSlug", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, ItemKey2 value) {
        encoder.encodeString(value.value);
    }

    @Override
    public final ItemKey2 deserialize(Decoder decoder) {
        return new ItemKey(decoder.decodeString());
    }
}
