/*
 * Converts ChatCreateEventBody to and from a structure with two elements. Element 0, "users",
 * holds a UserSet and element 1, "first_names", holds a List that may be null. The shared INSTANCE
 * uses one descriptor, built once in the static block. The child serializers come from
 * ChatCreateEventBody.$childSerializers and are resolved on each call, in the same index order as
 * the descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class ChatCreateEventBodySerializer implements GeneratedSerializer {
    public static final ChatCreateEventBodySerializer INSTANCE = new ChatCreateEventBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor names the class and declares exactly two elements. Passing false to
        // addElement marks neither element as optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.chats.messages.ChatCreateEventBody", INSTANCE, 2);
        pluginDescriptor.addElement("users", false);
        pluginDescriptor.addElement("first_names", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Serializers.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginDecoding = decoder.beginDecoding(serialDescriptor);
        LazyValue[] kSerializerArr = ChatCreateEventBody.$childSerializers;
        // Elements are read in whatever order the decoder reports them, until it returns -1. The
        // mask i records which elements were seen: bit 1 for users and bit 2 for first_names. For
        // example, input holding only users gives i = 1, and input holding both gives 3. The mask
        // is passed to the constructor together with both values.
        boolean z = true;
        int i = 0;
        UserSet users = null;
        List list = null;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginDecoding.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // The value read so far is passed back in, so the element serializer receives it
                // if the same key appears twice.
                users = (UserSet) compositeDecoderBeginDecoding.readElement(serialDescriptor, 0, (KSerializer) kSerializerArr[0].getValue(), users);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 is passed to throwUnknownField.
                    SerializationErrors.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                list = (List) compositeDecoderBeginDecoding.readNullableElement(serialDescriptor, 1, (KSerializer) kSerializerArr[1].getValue(), list);
                i |= 2;
            }
        }
        compositeDecoderBeginDecoding.close(serialDescriptor);
        return new ChatCreateEventBody(i, users, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] kSerializerArr = ChatCreateEventBody.$childSerializers;
        // Element 1's serializer is wrapped as nullable to match readNullableElement and
        // encodeNullableElement; element 0's serializer is not.
        return new KSerializer[]{(KSerializer) kSerializerArr[0].getValue(), SerializerUtils.nullable((KSerializer) kSerializerArr[1].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChatCreateEventBody value = (ChatCreateEventBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Both elements are written in index order, element 1 even when firstNames is null. close
        // must come after the last element.
        CompositeEncoder compositeEncoderBeginEncoding = encoder.beginEncoding(serialDescriptor);
        LazyValue[] kSerializerArr = ChatCreateEventBody.$childSerializers;
        compositeEncoderBeginEncoding.encodeElement(serialDescriptor, 0, (KSerializer) kSerializerArr[0].getValue(), value.users);
        compositeEncoderBeginEncoding.encodeNullableElement(serialDescriptor, 1, (KSerializer) kSerializerArr[1].getValue(), value.firstNames);
        compositeEncoderBeginEncoding.close(serialDescriptor);
    }
}
