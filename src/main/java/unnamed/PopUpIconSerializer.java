/*
 * Converts PopUpIcon to and from a two-element structure with kotlinx.serialization. The
 * descriptor, built once in the class initializer, fixes element 0 as type and element 1 as data,
 * and both deserialize and serialize address elements by those indexes. The type element goes
 * through PopupIcon's serializer in both directions, while data is a plain string. Decoding tracks
 * the elements it sees in a mask that PopUpIcon's decoding constructor checks.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes a pop-up icon (PopUpIcon) as {"type": ..., "data": ...}; both are required, and
 * the type goes through the "popup.icon" serializer (PopupIcon), so an unknown type reads as
 * Unsupported.
 */
public final class PopUpIconSerializer implements KSerializer2 {
    /**
     * Created before descriptor is assigned, so the descriptor below receives this instance rather
     * than null.
     */
    public static final PopUpIconSerializer INSTANCE = new PopUpIconSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.popup.model.ApiPopUp.Icon", INSTANCE, 2);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = PopUpIconSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        int mask = 0;
        PopupSettings type = null;
        String data = null;
        while (true) {
            // Elements may arrive in any order; -1 means no elements remain, and any other index
            // is matched against the descriptor's two slots.
            int index = composite.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The current type is passed as the previous value, which is null unless the input
                // repeats the type key.
                type = (PopupSettings) composite.decodeSerializableElement(serialDesc, 0, PopupIcon.INSTANCE, type);
                mask |= 1;
            } else if (index == 1) {
                data = composite.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else {
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDesc);
        return new PopUpIcon(mask, type, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PopUpIcon icon = (PopUpIcon) value;
        SerialDescriptor serialDesc = PopUpIconSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        composite.encodeSerializableElement(serialDesc, 0, PopupIcon.INSTANCE, icon.type);
        composite.encodeStringElement(serialDesc, 1, icon.data);
        composite.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One serializer per element in index order, matching what serialize and deserialize use
        // for type and data.
        return new KSerializer[]{PopupIcon.INSTANCE, StringSerializer.INSTANCE};
    }
}
