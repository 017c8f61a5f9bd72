package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializes GroupSlug as an inline string value.
 */
public final class GroupSlugSerializer implements GeneratedSerializer {

    public static final GroupSlugSerializer INSTANCE = new GroupSlugSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.ARRAY;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        String value = decoder.decodeInline(descriptor).decodeString();
        value.getClass();
        return new GroupSlug(value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        String slug = ((GroupSlug) value).value;
        ValueEncoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null inline encoder means the value is skipped and nothing is written.
        if (inlineEncoder == null) {
            return;
        }

        inlineEncoder.encodeString(slug);
    }

    static {
        // The descriptor has a single non-optional "value" element, matching the inline string
        // wrapper.
        PluginDescriptor pluginDescriptor = new InlineDescriptor("com.garvivel.messenger.xavatar.catalog.GroupSlug",
                INSTANCE);
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }
}
