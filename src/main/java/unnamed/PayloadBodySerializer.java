/*
 * Writes and reads the generic payload body with kotlinx.serialization. The constructor builds a
 * descriptor of two required elements and keeps the serializer of the data's type, which
 * childSerializers and typeParametersSerializers expose. serialize writes type and then data
 * inside one structure. deserialize takes elements in whatever order the decoder reports them
 * until DECODE_DONE, then builds the body from the values it gathered and a mask of which ones it
 * saw.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PayloadBody, the body of a server payload: a required "type" string at index 0
 * and a required "data" value at index 1, written and read with the serializer of the body's
 * type argument.
 */
public final class PayloadBodySerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    private final KSerializer typeSerial0;

    public PayloadBodySerializer(KSerializer typeSerial0) {
        // A null serializer throws NullPointerException here, before the descriptor is built.
        typeSerial0.getClass();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.webservices.Payload.Body", this, 2);
        // The false flag marks each element as not optional, so both must be present in the input.
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("data", false);
        this.descriptor = generatedDescriptor;
        this.typeSerial0 = typeSerial0;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.typeSerial0};
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, this.typeSerial0};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PayloadBody body = (PayloadBody) value;
        // A null value throws NullPointerException before any structure is begun on the encoder.
        body.getClass();
        SerialDescriptor descriptor2 = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, body.type);
        composite.encodeSerializableElement(descriptor2, 1, this.typeSerial0, body.data);
        composite.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String type = null;
        Object data = null;
        // Bit 0 records that type was read, bit 1 that data was; PayloadBody throws on a missing one.
        int seenFields = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                type = composite.decodeStringElement(descriptor2, 0);
                seenFields |= 1;
            } else if (index == 1) {
                // The data read so far is passed as the previous value (null the first time), so a
                // decoder may merge a repeated data element into it.
                data = composite.decodeSerializableElement(descriptor2, 1, this.typeSerial0, data);
                seenFields |= 2;
            } else {
                // Any index other than 0 or 1 goes to SerializationErrors.unknownField, and no
                // body is returned.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor2);
        // The mask comes first, then data, then type; an input holding only "type" reaches this
        // call with a mask of 1 and null data.
        return new PayloadBody(seenFields, data, type);
    }
}
