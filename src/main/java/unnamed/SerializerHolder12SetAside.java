package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

/*
 * SerializerHolder12 kinds 0, 2 and 3 (the string list that accepts a single item, the navigation
 * key and the bot's UserAnswer string), set aside: this file stays out of the build.
 * SerializerHolder12 is R8's merge of small serializers; the only file that creates it,
 * ObjectFactory (kinds 14, 15, 16), makes kind 1, the quiz's long set. These kinds need classes
 * whose content nothing shows: the JSON tree types JsonInput, JsonNode, JsonArrayNode, JsonFormat,
 * JsonOutput, JsonTree, JsonCoders, JsonNodes, ArrayListCodec, and for kind 2 NavigationKey,
 * StructDescriptor, Serializers2, ActionDispatcher2 kind 0, CompositeReader/CompositeWriter. The
 * lines are SerializerHolder12's own, unchanged; each method below holds one of its switches.
 */
final class SerializerHolder12SetAside {
    private SerializerHolder12SetAside() {
    }

    /** The constructor's branches for kinds 2, 3 and 0 (its default), as they set its serializer. */
    static void create(SerializerHolder12 holder, int index) {
        // Kind 0 falls to the default branch, so any unknown kind also builds the list codec.
        switch (index) {
            case 2:
                this.serializer = Descriptors.build("androidx.navigation.runtime.NavKey", new SerialDescriptor[0], new ActionDispatcher2(0));
                return;
            case 3:
                this.serializer = Descriptors.primitive("com.garvivel.messenger.bot.UserAnswer", PrimitiveKind2.STRING);
                return;
            default:
                {
                    StringSerializer element = StringSerializer.INSTANCE;
                    ArrayListCodec codec = new ArrayListCodec(element);
                    this.serializer = codec;
                    return;
                }
        }
    }

    static Object decode(SerializerHolder12 holder, Decoder decoder) {
        int kind = holder.kind;
        JsonArrayNode array = null;
        Object serializer = holder.serializer;
        switch (kind) {
                case 0:
                    {
                        JsonInput input = JsonCoders.asJsonDecoder(decoder);
                        JsonNode element = input.readElement();
                        JsonFormat format = input.format();
                        ArrayListCodec codec = (ArrayListCodec) serializer;
                        element.getClass();
                        if (element instanceof JsonArrayNode) {
                            array = (JsonArrayNode) element;
                        }
                        // A lone non-array element is wrapped in a one-item array so both shapes
                        // decode as a list.
                        return format.decodeFromElement(codec, array == null ? new JsonArrayNode(CollectionUtilsKt.singletonList(element)) : array);
                    }
                case 2:
                    {
                        StructDescriptor descriptor = (StructDescriptor) serializer;
                        CompositeReader reader = decoder.begin(descriptor);
                        // The concrete class name is stored first, followed by its value
                        KSerializer valueSerializer;
                        try {
                            valueSerializer = Serializers2.serializerFor(KotlinReflection.createKClass(Class.forName(reader.readString(descriptor, reader.readIndex(descriptor)))));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalArgumentException(e);
                        }
                        Object value = reader.readSerializable(descriptor, reader.readIndex(descriptor), (KSerializer) valueSerializer, null);
                        value.getClass();
                        NavigationKey key = (NavigationKey) value;
                        reader.end(descriptor);
                        return key;
                    }
                default:
                    return JsonNodes.asPrimitive(((JsonInput) decoder).readElement()).content();
        }
    }

    static SerialDescriptor getDescriptor(SerializerHolder12 holder) {
        int i = holder.kind;
        Object serializer = holder.serializer;
        switch (i) {
            case 0:
                return ((ArrayListCodec) serializer).getDescriptor();
            case 2:
                return (StructDescriptor) serializer;
            default:
                return (PrimitiveDescriptor) serializer;
        }
    }

    static void encode(SerializerHolder12 holder, Encoder index, Object size) {
        int i = holder.kind;
        final Object serializer = holder.serializer;
        switch (i) {
            case 0:
                {
                    JsonOutput json = JsonCoders.asJsonEncoder(index);
                    json.writeElement(JsonTree.encodeToElement(json.format(), size, (ArrayListCodec) serializer));
                    return;
                }
            case 2:
                {
                    NavigationKey key = (NavigationKey) size;
                    StructDescriptor descriptor = (StructDescriptor) serializer;
                    CompositeWriter encoder = index.begin(descriptor);
                    // Writes the class name at index 0 and the value at index 1, matching the
                    // decode order.
                    encoder.writeString(descriptor, 0, key.getClass().getName());
                    encoder.writeSerializable(descriptor, 1, (KSerializer) Serializers2.serializerFor(KotlinReflection.createKClass(key.getClass())), key);
                    encoder.end(descriptor);
                    return;
                }
            default:
                {
                    String text = (String) size;
                    text.getClass();
                    index.encodeString(text);
                    return;
                }
        }
    }
}
