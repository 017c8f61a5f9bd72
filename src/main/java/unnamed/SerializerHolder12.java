package unnamed;

import androidx.collection.MutableLongSet;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

/**
 * One class holding four serializers chosen by kind: 0 a string list that accepts a single item, 1
 * a long set, 2 a navigation key and 3 or higher a string.
 */
public final class SerializerHolder12 implements KSerializer {
    public final int kind;
    public final Object serializer;

    public SerializerHolder12(int index) {
        this.kind = index;
        // Kind 0 falls to the default branch, so any unknown kind also builds the list codec.
        switch (index) {
            case 1:
                {
                    PrimitiveDescriptor descriptor = LongCodec.descriptor;
                    descriptor.getClass();
                    this.serializer = Descriptors.wrapping("com.garvivel.messenger.LongList", new StringCodec(descriptor, 0));
                    return;
                }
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

    @Override
    public final Object decode(Decoder decoder) {
        try {
            int kind = this.kind;
            JsonArrayNode array = null;
            Object serializer = this.serializer;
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
                case 1:
                    {
                        AnnotatedTypeWrapper descriptor = (AnnotatedTypeWrapper) serializer;
                        CompositeReader reader = decoder.begin(descriptor);
                        MutableLongSet values = new MutableLongSet(6);
                        while (true) {
                            // Reads longs until the reader reports -1, the end of the collection.
                            int i = reader.readIndex(descriptor);
                            if (i == -1) {
                                break;
                            }
                            values.add(reader.readLong(descriptor, i));
                        }
                        reader.end(descriptor);
                        return values;
                    }
                case 2:
                    {
                        StructDescriptor descriptor = (StructDescriptor) serializer;
                        CompositeReader reader = decoder.begin(descriptor);
                        // The concrete class name is stored first, followed by its value
                        KSerializer valueSerializer = Serializers2.serializerFor(KotlinReflection.createKClass(Class.forName(reader.readString(descriptor, reader.readIndex(descriptor)))));
                        Object value = reader.readSerializable(descriptor, reader.readIndex(descriptor), (KSerializer) valueSerializer, null);
                        value.getClass();
                        NavigationKey key = (NavigationKey) value;
                        reader.end(descriptor);
                        return key;
                    }
                default:
                    return JsonNodes.asPrimitive(((JsonInput) decoder).readElement()).content();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        int i = this.kind;
        Object serializer = this.serializer;
        switch (i) {
            case 0:
                return ((ArrayListCodec) serializer).getDescriptor();
            case 1:
                return (AnnotatedTypeWrapper) serializer;
            case 2:
                return (StructDescriptor) serializer;
            default:
                return (PrimitiveDescriptor) serializer;
        }
    }

    @Override
    public final void encode(Encoder index, Object size) {
        int i = this.kind;
        final Object serializer = this.serializer;
        switch (i) {
            case 0:
                {
                    JsonOutput json = JsonCoders.asJsonEncoder(index);
                    json.writeElement(JsonTree.encodeToElement(json.format(), size, (ArrayListCodec) serializer));
                    return;
                }
            case 1:
                {
                    MutableLongSet values = (MutableLongSet) size;
                    values.getClass();
                    AnnotatedTypeWrapper annotatedTypeWrapper = (AnnotatedTypeWrapper) serializer;
                    CompositeWriter encoder = index.beginCollection(annotatedTypeWrapper, values.getSize());
                    long[] elements = values.elements;
                    long[] metadata = values.metadata;
                    // The last metadata word is excluded; with fewer than two words nothing is
                    // written.
                    int lastGroup = metadata.length - 2;
                    // Walks the control bytes of the hash set and writes every occupied slot
                    if (lastGroup >= 0) {
                        int group = 0;
                        int position = 0;
                        while (true) {
                            long l = metadata[group];
                            // Skips groups where every slot is empty or deleted.
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last group scans fewer slots and the loop stops after it.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks an occupied slot; position
                                    // counts only written elements.
                                    if ((0xffL & l) < 128L) {
                                        encoder.writeLong(annotatedTypeWrapper, position, elements[(group << 3) + slot]);
                                        position++;
                                    }
                                    l >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    encoder.end(annotatedTypeWrapper);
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

    /**
     * Rethrows any throwable unchecked, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
