/*
 * Describes a pack variant as four optional, nullable elements: 0 locale, 1 trigger, 2 mirror, 3
 * element, as the static block lays out. deserialize reads whichever keys arrive, records each in
 * a bit mask and passes the values to ApiPackVariant's constructor. serialize leaves out null
 * elements unless the format asks for defaults. The element slot nests a whole pack element
 * through ApiPackElementSerializer.INSTANCE, so a variant carries its own slug, layer and flags.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ApiPackVariant, a layer of a pack element drawn instead of it under a condition:
 * locale, trigger, mirror and element are all optional.
 */
public final class ApiPackVariantSerializer implements GeneratedSerializer {
    /**
     * Created before the static block because the descriptor built there takes INSTANCE as its
     * serializer.
     */
    public static final ApiPackVariantSerializer INSTANCE = new ApiPackVariantSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiPackVariant", INSTANCE, 4);
        // All four elements are optional, so an empty object decodes with seen = 0 and every field
        // null.
        generated.addElement("locale", true);
        generated.addElement("trigger", true);
        generated.addElement("mirror", true);
        generated.addElement("element", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indices. Each entry is nullable, matching the null
        // values serialize may write.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiPackElementSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = descriptor;
        CompositeDecoder input = decoder.beginStructure(sd);
        // Bits: 1 locale, 2 trigger, 4 mirror, 8 element. For example, input with only trigger and
        // mirror gives seen = 6.
        int seen = 0;
        String locale = null;
        String trigger = null;
        // mirror is a Boolean object, so an absent mirror stays null instead of becoming false.
        Boolean mirror = null;
        ApiPackElement element = null;
        for (int index = input.decodeElementIndex(sd); index != -1; index = input.decodeElementIndex(sd)) {
            switch (index) {
                case 0:
                    locale = (String) input.decodeNullableSerializableElement(sd, 0, StringSerializer.INSTANCE, locale);
                    seen |= 1;
                    break;
                case 1:
                    trigger = (String) input.decodeNullableSerializableElement(sd, 1, StringSerializer.INSTANCE, trigger);
                    seen |= 2;
                    break;
                case 2:
                    mirror = (Boolean) input.decodeNullableSerializableElement(sd, 2, BooleanSerializer.INSTANCE, mirror);
                    seen |= 4;
                    break;
                case 3:
                    element = (ApiPackElement) input.decodeNullableSerializableElement(sd, 3, ApiPackElementSerializer.INSTANCE, element);
                    seen |= 8;
                    break;
                default:
                    // Indices outside 0..3 are passed to throwUnknownField; the return null only
                    // runs if that call returns.
                    SerializationUtils.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(sd);
        return new ApiPackVariant(seen, locale, trigger, mirror, element);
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
        ApiPackVariant variant = (ApiPackVariant) value;
        SerialDescriptor sd = descriptor;
        CompositeEncoder output = encoder.beginStructure(sd);
        // Example: a variant with only trigger set writes one element, index 1, unless the format
        // asks for defaults.
        if (output.shouldEncodeElementDefault(sd, 0) || variant.locale != null) {
            output.encodeNullableSerializableElement(sd, 0, StringSerializer.INSTANCE, variant.locale);
        }
        if (output.shouldEncodeElementDefault(sd, 1) || variant.trigger != null) {
            output.encodeNullableSerializableElement(sd, 1, StringSerializer.INSTANCE, variant.trigger);
        }
        if (output.shouldEncodeElementDefault(sd, 2) || variant.mirror != null) {
            output.encodeNullableSerializableElement(sd, 2, BooleanSerializer.INSTANCE, variant.mirror);
        }
        if (output.shouldEncodeElementDefault(sd, 3) || variant.element != null) {
            output.encodeNullableSerializableElement(sd, 3, ApiPackElementSerializer.INSTANCE, variant.element);
        }
        output.endStructure(sd);
    }
}
