/*
 * Converts PopUpClose to and from a two-element structure through kotlinx.serialization's encoder
 * and decoder API. A static descriptor, built once in the class initializer, fixes element 0 as
 * text and element 1 as delete, and both deserialize and serialize address elements by these
 * indexes. Decoding records each element it sees in a bit mask and leaves the required-field check
 * to PopUpClose's decoding constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes a pop-up close button (PopUpClose) as {"text": ..., "delete": ...}; both are
 * required.
 */
public final class PopUpCloseSerializer implements KSerializer2 {
    /**
     * Declared before descriptor, so the static initializer below passes a non-null instance to
     * the descriptor it builds.
     */
    public static final PopUpCloseSerializer INSTANCE = new PopUpCloseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.popup.model.ApiPopUp.Close", INSTANCE, 2);
        // The false argument marks the element as not optional, and the order of the addElement
        // calls gives text index 0 and delete index 1.
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("delete", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = PopUpCloseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        // Bit 0 is set when text is read and bit 1 when delete is read; for {"text": "OK"} the
        // loop ends with mask 1, so the constructor reports the missing delete field.
        int mask = 0;
        String text = null;
        boolean delete = false;
        while (true) {
            int index = composite.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                text = composite.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                delete = composite.decodeBooleanElement(serialDesc, 1);
                mask |= 2;
            } else {
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDesc);
        return new PopUpClose(mask, text, delete);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PopUpClose close = (PopUpClose) value;
        SerialDescriptor serialDesc = PopUpCloseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        composite.encodeStringElement(serialDesc, 0, close.text);
        composite.encodeBooleanElement(serialDesc, 1, close.delete);
        composite.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One serializer per element in index order: a string serializer for text and a boolean
        // serializer for delete, matching the calls in serialize and deserialize.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
}
