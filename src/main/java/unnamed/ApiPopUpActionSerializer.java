/*
 * Converts popup action objects to and from kotlinx.serialization form. It uses a three-element
 * descriptor built once in the static block: text, action and an optional data string. deserialize
 * accepts elements in whatever order the decoder reports them and records each one it sees in a
 * bit mask, which it hands to the ApiPopUpAction constructor. serialize always writes text and
 * action and writes data only when needed. getOuterElements lists the element serializers in the
 * same index order as the descriptor.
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

public final class ApiPopUpActionSerializer implements KSerializer2 {
    public static final ApiPopUpActionSerializer INSTANCE = new ApiPopUpActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.popup.model.ApiPopUp.Action", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        // Only data is added with the optional flag set to true, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = ApiPopUpActionSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        boolean decodeElementIndex = true;
        // Bit 1 marks text, bit 2 marks action and bit 4 marks data. For example, input holding
        // only text and action ends with mask 3.
        int mask = 0;
        String text = null;
        ActionType action = null;
        String data = null;
        while (decodeElementIndex) {
            int index = composite.decodeElementIndex(serialDesc);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                decodeElementIndex = false;
            } else if (index == 0) {
                text = composite.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previously decoded action is passed as the old value in case the element
                // appears more than once.
                action = (ActionType) composite.decodeSerializableElement(serialDesc, 1, PopupAction.POPUP_ACTION, action);
                mask |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 is reported through unknownField, and decoding
                    // returns null without ending the structure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                data = (String) composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, data);
                mask |= 4;
            }
        }
        composite.endStructure(serialDesc);
        return new ApiPopUpAction(mask, text, action, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiPopUpAction popUpAction = (ApiPopUpAction) value;
        SerialDescriptor serialDesc = ApiPopUpActionSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        String data = popUpAction.data;
        composite.encodeStringElement(serialDesc, 0, popUpAction.text);
        composite.encodeSerializableElement(serialDesc, 1, PopupAction.POPUP_ACTION, popUpAction.action);
        // data is written when it is non-null, or when the encoder's configuration asks for
        // default values to be encoded. With a null data and an encoder that skips defaults, the
        // output holds only text and action.
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || data != null) {
            composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, data);
        }
        composite.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = SerializerHelpers.nullable(stringSerializer);
        // The order matches descriptor indices 0, 1 and 2. data is wrapped as nullable because it
        // may be null.
        return new KSerializer[]{stringSerializer, PopupAction.POPUP_ACTION, nullableString};
    }
}
