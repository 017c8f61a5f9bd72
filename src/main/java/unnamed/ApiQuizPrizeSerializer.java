/*
 * Maps a quiz prize to and from a two-element structure: 0 type (required) and 1 value (optional,
 * nullable). The static block builds the descriptor. PRIZE_TYPE is built once and shared by
 * childSerializers, deserialize and serialize, so the type is read and written through the same
 * PrizeType serializer. deserialize loops until the decoder reports no more elements, then passes
 * its bit mask to ApiQuizPrize's constructor.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ApiQuizPrize with the elements type (required) and value (optional), the keys
 * JsonQuizPrizeJsonAdapter reads. The type goes over the wire as its text ("item"), like the
 * medal's ApiQuizMedalType.
 */
public final class ApiQuizPrizeSerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which passes INSTANCE to the descriptor. Static
     * initializers run in textual order.
     */
    public static final ApiQuizPrizeSerializer INSTANCE = new ApiQuizPrizeSerializer();
    /**
     * Builds the type's serializer from the full list returned by PrizeType.values().
     */
    private static final KSerializer PRIZE_TYPE = new ApiGenderBase("ApiQuizPrizeType", Arrays.asList(PrizeType.values()), null);
    private static final SerialDescriptor descriptor;

    static {
        // The 2 must equal the number of addElement calls. type is index 0 and value is index 1.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuizPrize", INSTANCE, 2);
        gen.addElement("type", false);
        gen.addElement("value", true);
        descriptor = gen;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        PrizeType type = null;
        String value = null;
        // Bit 1 for type and bit 2 for value; ApiQuizPrize checks that the type was read.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previous type is passed in, so a repeated type key is decoded against
                    // the earlier value.
                    type = (PrizeType) dec.decodeSerializableElement(desc, 0, PRIZE_TYPE, type);
                    mask |= 1;
                    break;
                case 1:
                    value = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                    mask |= 2;
                    break;
                default:
                    // Indices other than -1, 0 and 1 go to SerializationErrors.unknownField; the
                    // return null only runs if that call returns.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        dec.endStructure(desc);
        // Example: input with only a type key gives mask = 1, with value still null.
        return new ApiQuizPrize(mask, type, value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor. The value is wrapped as nullable because serialize may
        // write null for it.
        return new KSerializer[]{PRIZE_TYPE, NullableSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizPrize prize = (ApiQuizPrize) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // The type is written unconditionally because it is the required element.
        enc.encodeSerializableElement(desc, 0, PRIZE_TYPE, prize.type);
        // A null value is left out unless the format asks for defaults.
        if (enc.shouldEncodeElementDefault(desc, 1) || prize.value != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, prize.value);
        }
        enc.endStructure(desc);
    }
}
