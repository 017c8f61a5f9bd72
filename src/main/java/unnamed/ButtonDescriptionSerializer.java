/*
 * Converts ButtonEvent objects to and from a two-element structure. Element 0 is the string style,
 * and element 1 is an action handled by ApiPopUpActionSerializer. The descriptor is built once in
 * the static initializer and shared by every call. serialize writes both elements in order inside
 * one begin/end structure. deserialize reads elements in whatever order the decoder reports them
 * until it signals the end, records in a bitmask which ones arrived, and hands that mask to the
 * ButtonEvent constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ButtonDescriptionSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ButtonDescriptionSerializer INSTANCE = new ButtonDescriptionSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, ApiPopUpActionSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is declared above this block, so it is already set when it is passed here as
        // the descriptor's owner serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.chats.messages.ButtonDescription", INSTANCE, 2);
        // Both elements are added as non-optional, in index order: style is 0 and action is 1, the
        // indexes used by serialize and deserialize.
        pluginGeneratedSerialDescriptor.addElement("style", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ButtonEvent value2 = (ButtonEvent) value;
        // getClass makes a null value fail here, before any structure is opened.
        value2.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        beginStructure.encodeStringElement(schemaNode, 0, value2.style);
        beginStructure.encodeSerializableElement(schemaNode, 1, ApiPopUpActionSerializer.INSTANCE, value2.action);
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        // Presence bitmask: bit 1 is set for style and bit 2 for action, so a fully decoded object
        // yields 3.
        int i = 0;
        String str = null;
        ApiPopUpAction apiPopUpAction2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(schemaNode);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                case -1:
                    z = false;
                    continue;
                case 0:
                    str = beginStructure.decodeStringElement(schemaNode, 0);
                    i |= 1;
                    continue;
                case 1:
                    i |= 2;
                    // The previously decoded action is passed as the old value, so a repeated key
                    // can be merged or replaced.
                    apiPopUpAction2 = (ApiPopUpAction) beginStructure.decodeSerializableElement(schemaNode, 1, ApiPopUpActionSerializer.INSTANCE, apiPopUpAction2);
                    continue;
                default:
                    Logger3.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(schemaNode);
        // A field that never appeared stays null, and its bit stays clear in the mask.
        return new ButtonEvent(i, str, apiPopUpAction2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ButtonEvent has no type parameters, so the shared empty array is returned.
        return SerializerUtils.EMPTY;
    }
}
