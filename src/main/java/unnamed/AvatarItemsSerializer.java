/*
 * Converts AvatarItems2 objects to and from a two-element structure, a string "type" at index 0
 * and a list "items" at index 1, through kotlinx.serialization's composite encoder and decoder.
 * One shared INSTANCE holds the descriptor built once in the static block. The list serializer
 * comes from slot 1 of AvatarItems2.serializers and is used for decoding, encoding and
 * childSerializers alike.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AvatarItemsSerializer implements GeneratedSerializer {
    public static final AvatarItemsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AvatarItemsSerializer serializer = new AvatarItemsSerializer();
        INSTANCE = serializer;

        // Two elements, both added with false, so neither is optional; indexes 0 and 1 must match
        // the switch cases and the encode calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.popup.model.ApiPopUp.Content.XavatarItem", serializer, 2);
        generated.addElement("type", false);
        generated.addElement("items", false);

        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AvatarItemsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        StatefulValue[] serializers = AvatarItems2.serializers;
        boolean running = true;
        // Bit mask of the elements read: 1 for type and 2 for items, so a fully read input gives
        // 3, which is passed to the AvatarItems2 constructor with both fields.
        int code = 0;
        String type = null;
        List items = null;

        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    type = compositeDecoder.decodeStringElement(descriptor, 0);
                    code |= 1;
                    break;
                }
                case 1: {
                    // The list read so far is passed as the previous value, so a repeated items
                    // element reaches the serializer together with the earlier result.
                    Object object = compositeDecoder.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), items);

                    items = (List) object;
                    code |= 2;
                    break;
                }
                default: {
                    // Any index other than 0, 1 or -1 is reported as an unknown field, and no
                    // object is built.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new AvatarItems2(code, type, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AvatarItems2 avatarItems = (AvatarItems2) obj;
        // Throws NullPointerException when obj is null, before the structure is opened.
        avatarItems.getClass();

        SerialDescriptor descriptor = AvatarItemsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StatefulValue[] serializers = AvatarItems2.serializers;

        compositeEncoder.encodeStringElement(descriptor, 0, avatarItems.type);
        compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), avatarItems.items);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indexes: the string serializer for type, then the list
        // serializer for items.
        StatefulValue[] serializers = AvatarItems2.serializers;

        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) serializers[1].getValue()
        };
    }
}
