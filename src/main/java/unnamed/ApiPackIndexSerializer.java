/*
 * Converts ApiPackIndex objects to and from the kotlinx.serialization structured form as four
 * ordered elements: version, uuid, date and items. serialize writes every element in index order.
 * deserialize reads elements in whatever order the decoder reports them, records each one it sees
 * as a bit in a mask, and passes the mask and the collected values to the ApiPackIndex
 * constructor. The singleton INSTANCE and the shared descriptor are built once in the static
 * block. Element positions there must match the indices used in serialize, deserialize and
 * childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.uuid.Uuid;
import kotlin.Lazy;

/**
 * Stateless serializer, so every caller can share INSTANCE.
 */
public final class ApiPackIndexSerializer implements GeneratedSerializer {
    public static final ApiPackIndexSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiPackIndex has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decoding = true;
        SerialDescriptor sd = this.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(sd);
        // The items serializer comes from the lazily filled array on ApiPackIndex. Slot 3 matches
        // the element index of items, and no other slot is read here.
        Lazy[] $childSerializers = ApiPackIndex.serializers;
        int version = 0, index;
        // Bit i is set once element i has been decoded. For example, input with only version and
        // items gives 1 | 8 = 9, and the constructor receives this mask along with the values.
        int flags = 0;
        // Absent elements leave their defaults: date 0, version 0, and null for uuid and items.
        long date = 0;
        Uuid uuid = null;
        ItemList items = null;
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            index = beginStructure.decodeElementIndex(sd);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    version = beginStructure.decodeIntElement(sd, 0);
                    flags |= 1;
                    break;
                case 1:
                    // The value held so far is passed as previousValue, so a repeated element is
                    // decoded with the earlier result available.
                    uuid = (Uuid) beginStructure.decodeSerializableElement(sd, 1, UuidSerializer.INSTANCE, uuid);
                    flags |= 2;
                    break;
                case 2:
                    // TimestampSerializer yields a boxed Number, which is unboxed to the long
                    // date.
                    date = ((Number) beginStructure.decodeSerializableElement(sd, 2, TimestampSerializer.INSTANCE, date)).longValue();
                    flags |= 4;
                    break;
                case 3:
                    items = (ItemList) beginStructure.decodeSerializableElement(sd, 3, (KSerializer) $childSerializers[3].getValue(), items);
                    flags |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 goes to throwUnknownField.
                    SerializationUtils.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure closes the structure opened above and must come after the last element has
        // been read.
        beginStructure.endStructure(sd);
        return new ApiPackIndex(flags, version, uuid, date, items);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $childSerializers = ApiPackIndex.serializers;
        // Array order must match the descriptor's element order: int, uuid, timestamp, then the
        // lazily obtained items serializer.
        return new KSerializer[] { IntSerializer.INSTANCE, UuidSerializer.INSTANCE, TimestampSerializer.INSTANCE, (KSerializer) $childSerializers[3].getValue() };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ApiPackIndex self = (ApiPackIndex) o;

        final SerialDescriptor sd = descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(sd);
        final Lazy[] $childSerializers = ApiPackIndex.serializers;
        // All four elements are written every time, each at its descriptor index.
        beginStructure.encodeIntElement(sd, 0, self.version);
        beginStructure.encodeSerializableElement(sd, 1, UuidSerializer.INSTANCE, self.uuid);
        beginStructure.encodeSerializableElement(sd, 2, TimestampSerializer.INSTANCE, self.date);
        beginStructure.encodeSerializableElement(sd, 3, (KSerializer) $childSerializers[3].getValue(), self.items);
        beginStructure.endStructure(sd);
    }

    static {
        INSTANCE = new ApiPackIndexSerializer();
        // The serial name identifies the type in the serialized form, and 4 is the element count.
        final PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiPackIndex", INSTANCE, 4);
        // false marks each element as not optional.
        generatedSerialDescriptor.addElement("version", false);
        generatedSerialDescriptor.addElement("uuid", false);
        generatedSerialDescriptor.addElement("date", false);
        generatedSerialDescriptor.addElement("items", false);
        descriptor = generatedSerialDescriptor;
    }
}
