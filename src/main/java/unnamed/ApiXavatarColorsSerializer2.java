/*
 * Converts ApiWardrobeItem objects to and from a kotlinx.serialization structure with three
 * elements: xavatar as a byte array, checksum as a string and date_added as a long timestamp. One
 * shared INSTANCE owns a single descriptor built in the static block. serialize and deserialize
 * both address elements by the indices fixed there, so the descriptor, the serializer array and
 * the index branches must stay in the same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiXavatarColorsSerializer2 implements KSerializer2 {
    public static final ApiXavatarColorsSerializer2 INSTANCE = new ApiXavatarColorsSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.changeroom.wardrobe.ApiWardrobeItem", INSTANCE, 3);
        // The false argument marks each element as not optional, so all three are expected in the
        // input.
        generated.addElement("xavatar", false);
        generated.addElement("checksum", false);
        generated.addElement("date_added", false);
        descriptor = generated;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApiWardrobeItem self = (ApiWardrobeItem) value;
        // Throws NullPointerException if the value is null, before any structure is begun.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder b = encoder.beginStructure(descriptor2);
        b.encodeSerializableElement(descriptor2, 0, ByteArraySerializer.INSTANCE, self.xavatar);
        b.encodeStringElement(descriptor2, 1, self.checksum);
        // The timestamp goes through TimestampSerializer instead of a plain long element, so that
        // serializer decides its encoded form.
        b.encodeSerializableElement(descriptor2, 2, TimestampSerializer.INSTANCE, self.date);
        b.endStructure(descriptor2);
    }

    /**
     * Child serializers in element order: indices 0, 1 and 2 match xavatar, checksum and
     * date_added.
     */
    @Override
    public KSerializer[] getOuterElements() {
        return new KSerializer[]{ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, TimestampSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder b = decoder.beginStructure(descriptor2);
        byte[] xavatar = null;
        // Bit mask of the elements read: 1 for xavatar, 2 for checksum and 4 for date_added. Input
        // carrying only xavatar and date_added leaves it at 5.
        int seen1 = 0;
        String checksum = null;
        // Unread fields keep these defaults: null for xavatar and checksum, and 0 for date.
        long date = 0;
        boolean cursor = true;
        while (cursor) {
            int index = b.decodeElementIndex(descriptor2);
            // An index of -1 means no elements remain, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    xavatar = (byte[]) b.decodeSerializableElement(descriptor2, 0, ByteArraySerializer.INSTANCE, xavatar);
                    seen1 |= 1;
                } else if (index == 1) {
                    checksum = b.decodeStringElement(descriptor2, 1);
                    seen1 |= 2;
                } else if (index != 2) {
                    Logger3.unknownField(index);
                    return null;
                } else {
                    // The current date is passed as the previous value, and the decoded result is
                    // unboxed from Number to long.
                    date = ((Number) b.decodeSerializableElement(descriptor2, 2, TimestampSerializer.INSTANCE, date)).longValue();
                    seen1 |= 4;
                }
            } else {
                cursor = false;
            }
        }
        b.endStructure(descriptor2);
        // The values are passed together with the seen mask, so the constructor receives which
        // elements were present.
        return new ApiWardrobeItem(seen1, xavatar, checksum, date);
    }
}
