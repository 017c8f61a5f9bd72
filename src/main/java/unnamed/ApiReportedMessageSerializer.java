/*
 * Converts an ApiReportedMessage to and from a three-element structure through
 * kotlinx.serialization: message, a nullable reason, and creation_date. The static block builds
 * the single instance and the shared descriptor. serialize and deserialize pass that descriptor to
 * every element call, so indices 0, 1 and 2 match the order the names were added. deserialize
 * accepts the elements in whatever order the decoder reports them and records which ones arrived
 * in a bit mask handed to the ApiReportedMessage constructor. serialize writes all three, in index
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiReportedMessageSerializer implements KSerializer2 {
    public static final ApiReportedMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiReportedMessageSerializer apiReportedMessageSerializer = new ApiReportedMessageSerializer();
        INSTANCE = apiReportedMessageSerializer;
        // The count of 3 must match the three addElement calls. Those calls fix the element
        // indices, and the false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiReportedMessage", apiReportedMessageSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        pluginGeneratedSerialDescriptor.addElement("creation_date", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ApiMessage apiMessage;
        String reason;
        boolean keepReading;
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder c = decoder.beginStructure(schemaNode);
        ApiMessage currentMessage = null;
        String currentReason = null;
        // If creation_date never arrives, creationDate stays 0 and bit 4 of mask stays clear.
        long creationDate = 0;
        boolean reading = true;
        // Mask bits are 1 for message, 2 for reason and 4 for creation_date. For example, input
        // holding only message and creation_date yields 1 | 4 = 5.
        int mask = 0;
        while (reading) {
            int index = c.decodeElementIndex(schemaNode);
            // -1 is the decoder's end-of-structure marker: the loop stops and keeps the values
            // read so far.
            if (index == -1) {
                apiMessage = currentMessage;
                reason = currentReason;
                keepReading = false;
            } else if (index == 0) {
                // currentMessage goes in as the element's previous value; it is null the first
                // time index 0 appears.
                apiMessage = (ApiMessage) c.decodeSerializableElement(schemaNode, 0, ApiMessageSerializer.INSTANCE, currentMessage);
                mask |= 1;
                reason = currentReason;
                keepReading = reading;
            } else if (index != 1) {
                reason = currentReason;
                keepReading = reading;
                // Any index outside 0 to 2 is reported and makes the whole result null, without
                // endStructure being called.
                if (index != 2) {
                    Logger3.reportUnknownField(index);
                    return null;
                }
                apiMessage = currentMessage;
                // The timestamp serializer returns a boxed Number, which is unboxed to a long
                // here.
                creationDate = ((Number) c.decodeSerializableElement(schemaNode, 2, TimestampSerializer.INSTANCE, Long.valueOf(creationDate))).longValue();
                mask |= 4;
            } else {
                apiMessage = currentMessage;
                // The reason is decoded as nullable, so an explicit null still sets bit 2 while
                // reason stays null.
                reason = (String) c.decodeNullableSerializableElement(schemaNode, 1, StringSerializer.INSTANCE, currentReason);
                mask |= 2;
                keepReading = reading;
            }
            currentMessage = apiMessage;
            reading = keepReading;
            currentReason = reason;
        }
        ApiMessage finalMessage = currentMessage;
        String finalReason = currentReason;
        // endStructure is reached only after the end marker, never after an unknown index.
        c.endStructure(schemaNode);
        return new ApiReportedMessage(mask, finalMessage, finalReason, creationDate);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Serializers are listed in descriptor index order. The reason slot is wrapped as
        // nullable, matching the nullable encode and decode calls.
        return new KSerializer[]{ApiMessageSerializer.INSTANCE, SerializerUtils.nullable(StringSerializer.INSTANCE), TimestampSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiReportedMessage value = (ApiReportedMessage) obj;
        // Throws NullPointerException for a null value before beginStructure starts any output.
        value.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder c = encoder.beginStructure(schemaNode);
        c.encodeSerializableElement(schemaNode, 0, ApiMessageSerializer.INSTANCE, value.message);
        c.encodeNullableSerializableElement(schemaNode, 1, StringSerializer.INSTANCE, value.reason);
        // creationDate is boxed to a Long because the element call takes an Object.
        c.encodeSerializableElement(schemaNode, 2, TimestampSerializer.INSTANCE, Long.valueOf(value.creationDate));
        c.endStructure(schemaNode);
    }
}
