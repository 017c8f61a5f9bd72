/*
 * Serializes a GroupSlug as an inline value class that holds one string element named value. The
 * encoder writes just the slug string, and the decoder reads that string back and wraps it in a
 * new GroupSlug. The descriptor is built in the static block after INSTANCE is assigned, because
 * static initializers run in textual order; swapping them would pass a null serializer into the
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class GroupSlugSerializer implements GeneratedSerializer {

    public static final GroupSlugSerializer INSTANCE = new GroupSlugSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInline gives a decoder for the single wrapped element, so the wire value is the
        // bare string, not an object.
        String value = decoder.decodeInline(descriptor).decodeString();
        // getClass rejects a null string with NullPointerException before a GroupSlug is built.
        value.getClass();
        return new GroupSlug(value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String slug = ((GroupSlug) value).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing is written for this value.
        if (inlineEncoder == null) {
            return;
        }

        inlineEncoder.encodeString(slug);
    }

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new ValueClassDescriptor("com.garvivel.messenger.xavatar.catalog.GroupSlug",
                INSTANCE);
        // The one element is named value and is marked not optional.
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }
}
