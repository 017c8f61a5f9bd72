/*
 * Converts ApiOrder records to and from a six-element structure described by a plugin-generated
 * descriptor. serialize writes uuid, items, status, the two timestamps and user in index order.
 * deserialize takes elements in whatever order the decoder reports them, records which ones
 * arrived in a bit mask, and hands the values and the mask to the ApiOrder constructor. The items
 * serializer comes from ApiOrder's shared childSerializers array, while the other elements use
 * fixed singletons. getOuterElements lists the same six serializers in descriptor order.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * API |[ApiOrder]|を処理するための |[KSerializer]|。
 */
public final class ApiOrderSerializer implements KSerializer2 {

    public static final ApiOrderSerializer INSTANCE = new ApiOrderSerializer();
    /**
     * Built once in the static block. INSTANCE is declared first, so it is already set when the
     * descriptor constructor receives it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Adding the names in this order fixes indices 0 to 5, and serialize, deserialize and
        // getOuterElements all rely on them. The false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.store.ApiOrder", INSTANCE, 6);
        generated.addElement("uuid", false);
        generated.addElement("items", false);
        generated.addElement("status", false);
        generated.addElement("date_created", false);
        generated.addElement("date_update", false);
        generated.addElement("user", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // Returns the shared empty serializer array.
        return EmptyArrays.SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        StatefulValue[] serializers = ApiOrder.childSerializers;
        // Bit i is set once element i has been read. For example, reading only uuid and status
        // gives 1 | 4 = 5. The mask is passed to ApiOrder along with the values.
        int mask = 0;
        Uuid uuid = null;
        ItemList itemList = null;
        OrderStatus orderStatus = null;
        // The timestamps start at 0 and stay 0 when absent from the input. Mask bits 8 and 16 let
        // ApiOrder tell a real 0 from a missing value.
        long dateCreated = 0;
        long dateUpdate = 0;
        ApiUser userRef = null;
        boolean running = true;
        while (running) {
            // decodeElementIndex yields the next element's index, or -1 (DECODE_DONE) once the
            // structure has no more elements.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    uuid = (Uuid) composite.decodeSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, uuid);
                    mask |= 1;
                    break;
                case 1:
                    // The items serializer is taken from slot 1 of ApiOrder's lazily held
                    // serializers, which is the same slot serialize and getOuterElements use.
                    itemList = (ItemList) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), itemList);
                    mask |= 2;
                    break;
                case 2:
                    // Status is decoded as nullable, so an explicit null is accepted and still
                    // sets bit 4.
                    orderStatus = (OrderStatus) composite.decodeNullableSerializableElement(serialDescriptor, 2, ApiOrderStatus.API_ORDER_STATUS, orderStatus);
                    mask |= 4;
                    break;
                case 3:
                    // The timestamp serializer produces a boxed Number, which is unboxed here into
                    // the primitive long.
                    dateCreated = ((Number) composite.decodeSerializableElement(serialDescriptor, 3, TimestampSerializer.INSTANCE, Long.valueOf(dateCreated))).longValue();
                    mask |= 8;
                    break;
                case 4:
                    dateUpdate = ((Number) composite.decodeSerializableElement(serialDescriptor, 4, TimestampSerializer.INSTANCE, Long.valueOf(dateUpdate))).longValue();
                    mask |= 16;
                    break;
                case 5:
                    userRef = (ApiUser) composite.decodeSerializableElement(serialDescriptor, 5, ApiUserSerializer.INSTANCE, userRef);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is passed to the logger, and deserialize then
                    // returns null instead of an order.
                    Logger3.reportUnknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask tells ApiOrder which elements were actually read. For example, a complete read
        // gives 1+2+4+8+16+32 = 63.
        return new ApiOrder(mask, uuid, itemList, orderStatus, dateCreated, dateUpdate, userRef);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StatefulValue[] serializers = ApiOrder.childSerializers;
        TimestampSerializer timestampSerializer = TimestampSerializer.INSTANCE;
        // One timestamp serializer fills both slots 3 and 4. Slot 2 is wrapped as nullable to
        // match the nullable decode and encode at that index.
        return new KSerializer[]{UuidSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), Capabilities.nullable(ApiOrderStatus.API_ORDER_STATUS), timestampSerializer, timestampSerializer, ApiUserSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be an ApiOrder, or the cast fails.
        ApiOrder record = (ApiOrder) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StatefulValue[] serializers = ApiOrder.childSerializers;
        // All six elements are written every time in descriptor order, including status when it is
        // null.
        composite.encodeSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, record.uuid);
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), record.items);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, ApiOrderStatus.API_ORDER_STATUS, record.status);
        TimestampSerializer timestampSerializer = TimestampSerializer.INSTANCE;
        composite.encodeSerializableElement(serialDescriptor, 3, timestampSerializer, record.creationDate);
        composite.encodeSerializableElement(serialDescriptor, 4, timestampSerializer, record.updateDate);
        composite.encodeSerializableElement(serialDescriptor, 5, ApiUserSerializer.INSTANCE, record.user);
        composite.endStructure(serialDescriptor);
    }
}
