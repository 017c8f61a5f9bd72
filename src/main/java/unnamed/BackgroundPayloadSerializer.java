/*
 * Converts BackgroundPayload to and from a structured format through kotlinx.serialization's
 * composite decoder and encoder, sharing one descriptor named "background" with five elements.
 * deserialize loops over element indexes in whatever order the decoder yields them, fills one
 * local per element and sets that element's bit in seen; the BackgroundPayload constructor then
 * checks seen against 31. serialize writes the five elements in index order. childSerializers
 * lists the element serializers in that same order, so the descriptor, both methods and that array
 * must stay aligned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes the wallpaper happening (BackgroundPayload) as the JSON object the server sends
 * for "type": "background": type, slug, date_start and date_end (ISO date-times, see
 * TimestampSerializer; date_end may be null) and data (the image). All five are required.
 */
public final class BackgroundPayloadSerializer implements GeneratedSerializer {
    public static final BackgroundPayloadSerializer INSTANCE = new BackgroundPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order fixes the indexes 0 to 4 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("background", INSTANCE, 5);
        generated.addElement("type", false);
        generated.addElement("slug", false);
        generated.addElement("date_start", false);
        generated.addElement("date_end", false);
        generated.addElement("data", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        // Bit i (value 1 << i) records that element i was read; reading only type, slug and data
        // gives 1 | 2 | 16 = 19, and since 19 & 31 is not 31 the constructor throws a
        // missing-field exception.
        int seen = 0;
        String type = null;
        String slug = null;
        // These defaults stand only until their element is read; if an element is absent the
        // constructor throws, so a default never ends up in a payload.
        long dateStart = 0L;
        Long dateEnd = null;
        HappeningDataUri data = null;
        boolean reading = true;
        while (reading) {
            int index = d.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    type = d.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    slug = d.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // A date_start that appears twice in the input is read again and overwrites
                    // the local, so the later value is kept.
                    dateStart = ((Number) d.decodeSerializableElement(desc, 2, TimestampSerializer.INSTANCE, dateStart)).longValue();
                    seen |= 4;
                    break;
                case 3:
                    // A null date_end still sets bit 8, so an explicit null counts as present
                    // while an absent key does not.
                    dateEnd = (Long) d.decodeNullableSerializableElement(desc, 3, TimestampSerializer.INSTANCE, dateEnd);
                    seen |= 8;
                    break;
                case 4:
                    data = (HappeningDataUri) d.decodeSerializableElement(desc, 4, HappeningDataUriSerializer.INSTANCE, data);
                    seen |= 16;
                    break;
                // Any index outside 0 to 4 is an element this descriptor does not define.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        d.endStructure(desc);
        return new BackgroundPayload(seen, type, slug, dateStart, dateEnd, data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BackgroundPayload payload = (BackgroundPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder d = encoder.beginStructure(desc);
        d.encodeStringElement(desc, 0, payload.type);
        d.encodeStringElement(desc, 1, payload.slug);
        d.encodeSerializableElement(desc, 2, TimestampSerializer.INSTANCE, payload.dateStart);
        // A null dateEnd is written as an explicit null rather than left out, which matches what
        // deserialize needs to set bit 8.
        d.encodeNullableSerializableElement(desc, 3, TimestampSerializer.INSTANCE, payload.dateEnd);
        d.encodeSerializableElement(desc, 4, HappeningDataUriSerializer.INSTANCE, payload.data);
        d.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Index 3 wraps TimestampSerializer as nullable, matching the null date_end allowed by
     * deserialize and serialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // In the descriptor's element order.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                TimestampSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(TimestampSerializer.INSTANCE),
                HappeningDataUriSerializer.INSTANCE
        };
    }

    /**
     * BackgroundPayload has no type parameters, so no serializers are needed for them.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
