/*
 * Serializes and deserializes an "animation" record of five required elements: type and slug as
 * strings, date_start and a nullable date_end through TimestampSerializer, and data through
 * HappeningDataUriSerializer. The descriptor built at class load fixes the element indices.
 * deserialize, serialize and getOuterElements all depend on that same 0 to 4 order. Decoding
 * accepts fields in whatever order the decoder yields them. It then passes the values, plus a
 * bitmask of the fields it saw, to the SerializedPayload2 constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AnimationSerializer implements KSerializer2 {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor receives a non-null
     * serializer reference.
     */
    public static final AnimationSerializer INSTANCE = new AnimationSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Each false flag marks its element as required, and the order of the addElement calls
        // defines the indices 0 to 4 that every method below uses.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("animation", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("date_start", false);
        pluginGeneratedSerialDescriptor.addElement("date_end", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        // Bitmask of decoded elements: type sets 1, slug 2, date_start 4, date_end 8 and data 16,
        // so a record with all five yields 31.
        int i = 0;
        String type = null;
        String slug = null;
        Long dateEnd = null;
        HappeningDataUri happeningData = null;
        long dateStart = 0;
        boolean z = true;

        while (z) {
            int i2 = d.decodeElementIndex(descriptor2);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                type = d.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (i2 == 1) {
                slug = d.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (i2 == 2) {
                // The current dateStart is passed as the previous value, so a repeated key
                // overwrites it, and the boxed result is unwrapped back to a primitive long.
                dateStart = ((Number) d.decodeSerializableElement(descriptor2, 2, TimestampSerializer.INSTANCE, Long.valueOf(dateStart))).longValue();
                i |= 4;
            } else if (i2 == 3) {
                // Nullable decoding lets date_end stay null both when the key is absent and when
                // it is written as null.
                dateEnd = (Long) d.decodeNullableSerializableElement(descriptor2, 3, TimestampSerializer.INSTANCE, dateEnd);
                i |= 8;
            } else if (i2 == 4) {
                happeningData = (HappeningDataUri) d.decodeSerializableElement(descriptor2, 4, HappeningDataUriSerializer.INSTANCE, happeningData);
                i |= 16;
            } else {
                // Any index outside 0 to 4 is reported, and deserialize returns null instead of a
                // payload without reaching endStructure.
                Logger3.reportUnknownIndex(i2);
                return null;
            }
        }

        d.endStructure(descriptor2);

        return new SerializedPayload2(i, type, slug, dateStart, dateEnd, happeningData);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Element serializers are listed in descriptor index order, and index 3 is wrapped as
        // nullable to match date_end.
        KSerializer[] serializers = new KSerializer[5];
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = TimestampSerializer.INSTANCE;
        serializers[3] = BuiltinSerializersKt.getNullable(TimestampSerializer.INSTANCE);
        serializers[4] = HappeningDataUriSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializedPayload2 payload = (SerializedPayload2) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder d = encoder.beginStructure(descriptor2);
        // Payload fields map to keys as kind to type, name to slug, timestamp to date_start, extra
        // to date_end and payloadInfo to data; all five are written on each call, with date_end
        // possibly null.
        d.encodeStringElement(descriptor2, 0, payload.kind);
        d.encodeStringElement(descriptor2, 1, payload.name);
        d.encodeSerializableElement(descriptor2, 2, TimestampSerializer.INSTANCE, Long.valueOf(payload.timestamp));
        d.encodeNullableSerializableElement(descriptor2, 3, TimestampSerializer.INSTANCE, payload.extra);
        d.encodeSerializableElement(descriptor2, 4, HappeningDataUriSerializer.INSTANCE, payload.payloadInfo);
        d.endStructure(descriptor2);
    }
}
