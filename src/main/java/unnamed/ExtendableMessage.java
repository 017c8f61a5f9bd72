/*
 * Holds a protobuf message's extension fields in a FieldSet, writes single field values to a
 * ProtoWriter by FieldType, and can freeze itself and its field set. The int constructor builds a
 * frozen instance, and the static initializer creates one such instance. The no-argument
 * constructor leaves a mutable empty one. equals and hashCode both delegate to the field set, so
 * two distinct messages are equal exactly when their field sets are.
 */
package unnamed;

import java.util.Collections;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtendableMessage {

    public static final int ZERO_VALUE;
    /**
     * Set once makeImmutable has run to the end; later calls then return at once.
     */
    public boolean immutable;
    public final FieldSet fields;

    static {
        ZERO_VALUE = 0;
        new ExtendableMessage(0);
    }

    public ExtendableMessage(int zero) {
        this.fields = FieldSet.create();
        makeImmutable();
        // The second call returns at once, because the first call freezes the empty field set and
        // sets immutable.
        makeImmutable();
    }

    /**
     * Each case number is a FieldType ordinal, so reordering the FieldType constants changes the
     * encoding. Every non-group value gets one tag with the type's wireType, then its payload.
     * value must have the boxed type its case casts to, or a ClassCastException is thrown.
     */
    public static void writeElement(ProtoWriter writer, FieldType protoType, int fieldNumber, Object value) {
        if (protoType == FieldType.GROUP) {
            androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) value;
            // Groups have no length prefix: their content, written by the value's b method, sits
            // between a tag with wire type 3 and a tag with wire type 4 for the same field number.
            writer.writeTag(fieldNumber, 3);
            message.b(writer);
            writer.writeTag(fieldNumber, 4);
        } else {
            writer.writeTag(fieldNumber, protoType.wireType);
            switch (protoType.ordinal()) {
                case 0:
                    writer.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                    return;
                case 1:
                    writer.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                    return;
                case 2:
                    writer.writeVarint64(((Long) value).longValue());
                    return;
                case 3:
                    writer.writeVarint64(((Long) value).longValue());
                    return;
                case 4:
                    writer.writeVarint32(((Integer) value).intValue());
                    return;
                case 5:
                    writer.writeFixed64(((Long) value).longValue());
                    return;
                case 6:
                    writer.writeFixed32(((Integer) value).intValue());
                    return;
                case 7:
                    // A boolean is written as one raw byte, 1 for true and 0 for false.
                    writer.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                    return;
                case 8:
                    if (value instanceof ByteStringValue) {
                        writer.writeBytes((ByteStringValue) value);
                        return;
                    } else {
                        writer.writeString((String) value);
                        return;
                    }
                case 9:
                    ((androidx.datastore.preferences.protobuf.a) value).b(writer);
                    return;
                case 10:
                    androidx.datastore.preferences.protobuf.a message2 = (androidx.datastore.preferences.protobuf.a) value;
                    // Unlike case 9, an unsigned varint taken from the value's a(null) is written
                    // before the b call.
                    writer.writeUInt32(((androidx.datastore.preferences.protobuf.e) message2).a(null));
                    message2.b(writer);
                    return;
                case 11:
                    if (value instanceof ByteStringValue) {
                        writer.writeBytes((ByteStringValue) value);
                        return;
                    }
                    byte[] bytes = (byte[]) value;
                    int length = bytes.length;
                    // Plain byte arrays are written as their length followed by the raw bytes, so
                    // an empty array writes only a zero length.
                    writer.writeUInt32(length);
                    writer.writeRawBytes(bytes, 0, length);
                    return;
                case 12:
                    writer.writeUInt32(((Integer) value).intValue());
                    return;
                case 13:
                    writer.writeVarint32(((Integer) value).intValue());
                    return;
                case 14:
                    writer.writeFixed32(((Integer) value).intValue());
                    return;
                case 15:
                    writer.writeFixed64(((Long) value).longValue());
                    return;
                case 16:
                    // ZigZag encoding of a signed 32-bit value
                    int intValue = ((Integer) value).intValue();
                    // Example: -1 gives (-1) ^ (-2) = 1 and 2 gives 0 ^ 4 = 4, so small values of
                    // either sign stay short.
                    writer.writeUInt32((intValue >> 31) ^ (intValue << 1));
                    return;
                case 17:
                    // ZigZag encoding of a signed 64-bit value
                    long longValue = ((Long) value).longValue();
                    writer.writeVarint64((longValue >> 63) ^ (longValue << 1));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Freezes nested values first, then the field set. If the field set is not yet frozen and
     * still holds any entry, in its array or its overflow map, the method calls Assertions.fail
     * and returns without setting the flag. So only an empty set is frozen here.
     */
    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry entry = this.fields.entryAt(i);
            if (entry.getValue() instanceof androidx.datastore.preferences.protobuf.e) {
                androidx.datastore.preferences.protobuf.e value = (androidx.datastore.preferences.protobuf.e) entry.getValue();
                value.getClass();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                registry.schemaFor(value.getClass()).makeImmutable(value);
                value.h();
            }
        }
        FieldSet fieldSet = this.fields;
        if (!fieldSet.isImmutable) {
            if (fieldSet.entries.size() > 0) {
                ((Map.Entry) fieldSet.entryAt(0)).getKey().getClass();
                Assertions.fail();
                return;
            }
            Iterator it = fieldSet.overflowEntries().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                Assertions.fail();
                return;
            }
        }
        if (!fieldSet.isImmutable) {
            // Empty overflow maps are replaced by the shared empty map and other maps are wrapped
            // read-only; this happens before isImmutable is set, so the wrapping is done only
            // once.
            fieldSet.overflowMap = fieldSet.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldSet.overflowMap);
            fieldSet.descendingOverflowMap = fieldSet.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldSet.descendingOverflowMap);
            fieldSet.isImmutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        ExtendableMessage extendableMessage = new ExtendableMessage();
        FieldSet fieldSet = this.fields;
        if (fieldSet.entries.size() > 0) {
            Map.Entry entry = (Map.Entry) fieldSet.entryAt(0);
            ReflectionUtils.throwIfNotNull(entry.getKey());
            entry.getValue();
            throw null;
        }
        Iterator it = fieldSet.overflowEntries().iterator();
        if (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            ReflectionUtils.throwIfNotNull(entry2.getKey());
            entry2.getValue();
            throw null;
        }
        return extendableMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ExtendableMessage) {
            ExtendableMessage extendableMessage = (ExtendableMessage) object;
            return this.fields.equals(extendableMessage.fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public ExtendableMessage() {
        // Leaves the message mutable, unlike the int constructor.
        this.fields = FieldSet.create();
    }
}
