/*
 * Serializes a MutableLongSet as a list of longs. The constructor builds a list-of-Long descriptor
 * under its own name. deserialize reads elements until the decoder signals the end, and serialize
 * walks the set's hash-table control bytes, writing each stored value in slot order. Every method
 * switches on the kind fixed at construction and throws IllegalStateException for any kind other
 * than 1.
 */
package unnamed;

import androidx.collection.MutableLongSet;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

/**
 * One class holding four serializers chosen by kind: 0 a string list that accepts a single item, 1
 * a long set, 2 a navigation key and 3 or higher a string. Only kind 1 is built here (ObjectFactory
 * makes no other); kinds 0, 2 and 3 are set aside in SerializerHolder12SetAside.
 */
public final class SerializerHolder12 implements KSerializer {
    /**
     * Set once in the constructor; each method switches on it.
     */
    public final int kind;
    /**
     * For kind 1, holds the SerialDescriptor built in the constructor.
     */
    public final Object serializer;

    public SerializerHolder12(int index) {
        this.kind = index;
        switch (index) {
            case 1:
                {
                    SerialDescriptor descriptor = LongSerializer.INSTANCE.getDescriptor();
                    descriptor.getClass();
                    // Reuses the List<Long> descriptor's structure under a distinct serial name,
                    // so on the wire the value is an ordinary list of longs.
                    this.serializer = SerialDescriptorsKt.SerialDescriptor("com.garvivel.messenger.LongList", BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE).getDescriptor());
                    return;
                }
            default:
                throw new IllegalStateException("SerializerHolder12 kind " + index);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            int kind = this.kind;
            Object serializer = this.serializer;
            switch (kind) {
                case 1:
                    {
                        SerialDescriptor descriptor = (SerialDescriptor) serializer;
                        CompositeDecoder reader = decoder.beginStructure(descriptor);
                        // 6 is only an initial capacity and the set grows as needed; duplicate
                        // longs in the input collapse to one entry.
                        MutableLongSet values = new MutableLongSet(6);
                        while (true) {
                            // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure marker that
                            // stops the loop.
                            int i = reader.decodeElementIndex(descriptor);
                            if (i == -1) {
                                break;
                            }
                            values.add(reader.decodeLongElement(descriptor, i));
                        }
                        reader.endStructure(descriptor);
                        return values;
                    }
                default:
                    throw new IllegalStateException("SerializerHolder12 kind " + kind);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unwrapped without declaring them.
            throw rethrow(thrown);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        int i = this.kind;
        Object serializer = this.serializer;
        switch (i) {
            case 1:
                return (SerialDescriptor) serializer;
            default:
                throw new IllegalStateException("SerializerHolder12 kind " + i);
        }
    }

    @Override
    public final void serialize(Encoder index, Object size) {
        int i = this.kind;
        final Object serializer = this.serializer;
        switch (i) {
            case 1:
                {
                    MutableLongSet values = (MutableLongSet) size;
                    values.getClass();
                    SerialDescriptor annotatedTypeWrapper = (SerialDescriptor) serializer;
                    // The declared size is the set's size, which equals the number of occupied
                    // slots written below.
                    CompositeEncoder encoder = index.beginCollection(annotatedTypeWrapper, values.getSize());
                    long[] elements = values.elements;
                    long[] metadata = values.metadata;
                    // metadata holds one control byte per slot, eight per long; groups 0 through
                    // length-2 are scanned.
                    int lastGroup = metadata.length - 2;
                    // Walks the control bytes of the hash set and writes every occupied slot
                    if (lastGroup >= 0) {
                        int group = 0;
                        int position = 0;
                        while (true) {
                            long l = metadata[group];
                            // Groups that pass this whole-word test are skipped; the others are
                            // checked slot by slot.
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last group scans 7 slots and every earlier group 8: while
                                // group < lastGroup, ~(group-lastGroup)>>>31 is 0, and at group ==
                                // lastGroup it is 1.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A low byte below 128 (high bit clear) marks an occupied
                                    // slot.
                                    if ((0xffL & l) < 128L) {
                                        // The element index is group*8 + slot; position counts
                                        // only written elements, so indices run 0..size-1 without
                                        // gaps.
                                        encoder.encodeLongElement(annotatedTypeWrapper, position, elements[(group << 3) + slot]);
                                        position++;
                                    }
                                    // Moves the next slot's control byte into the low eight bits.
                                    l >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so a short scan
                                // ends the walk.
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
                    encoder.endStructure(annotatedTypeWrapper);
                    return;
                }
            default:
                throw new IllegalStateException("SerializerHolder12 kind " + i);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
