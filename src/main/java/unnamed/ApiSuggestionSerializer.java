/*
 * Turns an ApiSuggestion into a kotlinx.serialization format and back, using one descriptor of
 * five indexed elements. deserialize collects the elements the decoder reports into locals, marks
 * each one in a bit mask, and passes the mask and values to ApiSuggestion's constructor. serialize
 * writes all five elements in index order. The content goes through
 * ApiSuggestionContentSerializer, and date_added goes through TimestampSerializer as a boxed Long.
 */
package unnamed;

import domain.SuggestionContent;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for a friend suggestion (the five fields the Moshi ApiSuggestionJsonAdapter reads:
 * id, suggestion, display_name, sender, date_added); the field order here fixes the element
 * indices used in both directions. The suggestion itself goes through
 * ApiSuggestionContentSerializer, which picks the content by its "type".
 */
public final class ApiSuggestionSerializer implements KSerializer2 {
    public static final ApiSuggestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, so the descriptor is created with
        // this serializer as its owner.
        ApiSuggestionSerializer apiSuggestionSerializer = new ApiSuggestionSerializer();
        INSTANCE = apiSuggestionSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiSuggestion", apiSuggestionSerializer, 5);
        // The addElement order fixes indices 0 to 4, which the switch, getOuterElements and
        // serialize all share; all three must change together.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("suggestion", false);
        // display_name and sender must be present but may be null.
        serialDescriptor.addElement("display_name", false);
        serialDescriptor.addElement("sender", false);
        serialDescriptor.addElement("date_added", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.emptySerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Elements missing from the input keep these defaults, and seenFields then falls short of
        // 31.
        long suggestionId = 0;
        SuggestionContent content = null;
        String displayName = null;
        ApiUser sender = null;
        long date = 0;
        boolean reading = true;
        // Each read field sets one bit; the constructor needs all five (31).
        int seenFields = 0;
        while (reading) {
            // Elements may arrive in any order; each case fills only its own local and its own
            // bit.
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                // Index -1 means the decoder has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    suggestionId = input.decodeLongElement(descriptor2, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    content = (SuggestionContent) input.decodeSerializableElement(descriptor2, 1, ApiSuggestionContentSerializer.INSTANCE, content);
                    seenFields |= 2;
                    break;
                case 2:
                    // A null display_name in the input still sets bit 4, so a present null counts
                    // as read.
                    displayName = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, displayName);
                    seenFields |= 4;
                    break;
                case 3:
                    // sender is decoded by ApiUserSerializer, or left null when the input holds
                    // null.
                    sender = (ApiUser) input.decodeNullableSerializableElement(descriptor2, 3, ApiUserSerializer.INSTANCE, sender);
                    seenFields |= 8;
                    break;
                case 4:
                    // TimestampSerializer works on boxed values: the current date is boxed as the
                    // previous value, and the result is unboxed through Number.
                    date = ((Number) input.decodeSerializableElement(descriptor2, 4, TimestampSerializer.INSTANCE, Long.valueOf(date))).longValue();
                    seenFields |= 16;
                    break;
                default:
                    // An index outside 0 to 4 goes to SerializationUtils.throwUnknownField; the
                    // null return is reached only if that call returns.
                    SerializationUtils.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor2);
        // For example, a suggestion with all five keys ends with seenFields 1|2|4|8|16 = 31.
        return new ApiSuggestion(seenFields, suggestionId, content, displayName, sender, date);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // This array follows the descriptor's order. Only display_name and sender are wrapped as
        // nullable.
        return new KSerializer[] {
                LongSerializer.INSTANCE,
                ApiSuggestionContentSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ApiUserSerializer.INSTANCE),
                TimestampSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiSuggestion value = (ApiSuggestion) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeLongElement(descriptor2, 0, value.suggestionId);
        output.encodeSerializableElement(descriptor2, 1, ApiSuggestionContentSerializer.INSTANCE, value.content);
        // display_name and sender use the nullable encode calls, so a null value is passed to the
        // format rather than rejected.
        output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.displayName);
        output.encodeNullableSerializableElement(descriptor2, 3, ApiUserSerializer.INSTANCE, value.sender);
        // date is boxed for TimestampSerializer, mirroring the unboxing in deserialize.
        output.encodeSerializableElement(descriptor2, 4, TimestampSerializer.INSTANCE, Long.valueOf(value.date));
        output.endStructure(descriptor2);
    }
}
