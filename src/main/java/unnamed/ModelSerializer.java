/*
 * Writes and reads ElementLayer as its wrapped value alone: the descriptor is built once when the
 * class loads and passed to encodeInline and decodeInline, so the format sees one int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * ElementLayer's serializer (ElementLayer.Companion.serializer()): the layer as a single inline
 * int, for example 620 rather than an object.
 */
public final class ModelSerializer implements GeneratedSerializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned above this block in textual order, so the descriptor receives the
        // finished serializer rather than null.
        PluginGeneratedSerialDescriptor generated = new ValueClassDescriptor("com.garvivel.messenger.xavatar.model.ElementLayer", INSTANCE);
        // The one element is not optional, matching the single int child serializer.
        generated.addElement("value", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reading one int from the inline decoder rebuilds the layer.
        return new ElementLayer(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing is written.
        if (inlineEncoder != null) {
            inlineEncoder.encodeInt(((ElementLayer) value).value);
        }
    }
}
