/*
 * Keeps field values in a SortedArrayMap and supplies static helpers that size and write one
 * protobuf field element, chosen by FieldType2 ordinal. computeElementSize and writeElement follow
 * the same per-type layout: tag first, then a fixed-width, varint or length-prefixed payload. For
 * the same type, number and value, the byte count from the first matches what the second writes.
 * makeImmutable freezes nested message values and then the map, guarded by the initialized flag.
 * equals and hashCode both defer to the map.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream.OutOfSpaceException;

import java.util.Collections;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoFieldSet {
    /**
     * Field values in sorted order; equality and hashing of the whole set come from this map.
     */
    public final SortedArrayMap fields;
    /**
     * Set only when makeImmutable finishes; after that, later calls return at once.
     */
    public boolean initialized;

    static {
        // Builds one empty, frozen instance when the class loads; the object is not stored.
        new ProtoFieldSet(0);
    }

    /**
     * Mutable set backed by a SortedArrayMap built with 16, not frozen until makeImmutable runs.
     */
    public ProtoFieldSet() {
        this.fields = new SortedArrayMap(16);
    }

    /**
     * The int argument is ignored and the result is an empty set frozen before the constructor
     * returns. The second makeImmutable call returns at once because initialized is already true.
     */
    public ProtoFieldSet(int i) {
        SortedArrayMap sortedArrayMap = new SortedArrayMap(0);
        this.fields = sortedArrayMap;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Returns the byte count of one value on the wire: the tag, plus 4 or 8 for fixed types, the
     * varint length for varint types, or a varint length prefix plus the body for length-delimited
     * types. Example: a 3-byte ByteString in field 1 with a one-byte tag, as protobuf gives
     * numbers 1 to 15, costs 1 + 1 + 3 = 5 bytes.
     */
    public static int computeElementSize(FieldType2 fieldType, int fieldNumber, Object obj) {
        int tagSize = CodedOutput.computeTagSize(fieldNumber);
        if (fieldType == FieldType2.GROUP) {
            // A group is framed by a start tag and an end tag of the same number, so the tag cost
            // counts twice; with a one-byte tag that is 2 bytes.
            tagSize *= 2;
        }
        switch (fieldType.ordinal()) {
            // The bare getClass calls here and in other fixed-width cases discard their result.
            // They throw if obj is null or not the expected boxed type, so a wrong value fails
            // instead of yielding a size.
            case 0: // double
                ((Double) obj).getClass();
                return 8 + tagSize;
            case 1: // float
                ((Float) obj).getClass();
                return 4 + tagSize;
            case 2: // int64
                return CodedOutput.computeVarint64Size(((Long) obj).longValue()) + tagSize;
            case 3: // uint64
                return CodedOutput.computeVarint64Size(((Long) obj).longValue()) + tagSize;
            case 4: // int32
                return CodedOutput.computeInt32Size(((Integer) obj).intValue()) + tagSize;
            case 5: // fixed64
                ((Long) obj).getClass();
                return 8 + tagSize;
            case 6: // fixed32
                ((Integer) obj).getClass();
                return 4 + tagSize;
            case 7: // bool
                ((Boolean) obj).getClass();
                return 1 + tagSize;
            case 8: // string
                // String fields may hold a ByteString already encoded; its size is its byte count
                // plus a varint length prefix.
                if (obj instanceof ByteString) {
                    int size = ((ByteString) obj).size();
                    return CodedOutput.computeVarint32Size(size) + size + tagSize;
                }
                return CodedOutput.computeStringSize((String) obj) + tagSize;
            case 9: // group
                // A group carries no length prefix because its end tag closes it, so only the
                // value from g(null) is added to the doubled tag.
                int messageSize = ((com.google.protobuf.b) ((com.google.protobuf.a) obj)).g(null);
                return messageSize + tagSize;
            case 10: // message
                int messageSize2 = ((com.google.protobuf.b) ((com.google.protobuf.a) obj)).g(null);
                // A nested message is length-delimited: a varint prefix of the value from g(null),
                // then that many body bytes.
                return CodedOutput.computeVarint32Size(messageSize2) + messageSize2 + tagSize;
            case 11: // bytes
                if (obj instanceof ByteString) {
                    int size2 = ((ByteString) obj).size();
                    return CodedOutput.computeVarint32Size(size2) + size2 + tagSize;
                }
                // Raw byte arrays are sized like ByteString: a varint prefix plus the array
                // length.
                int length = ((byte[]) obj).length;
                return CodedOutput.computeVarint32Size(length) + length + tagSize;
            case 12: // uint32
                return CodedOutput.computeVarint32Size(((Integer) obj).intValue()) + tagSize;
            case 13: // enum
                // An enum value may be a ProcessState, whose code is used, or a plain Integer;
                // both are sized as int32.
                int intValue = obj instanceof ProcessState ? ((ProcessState) obj).code : ((Integer) obj).intValue();
                return CodedOutput.computeInt32Size(intValue) + tagSize;
            case 14: // sfixed32
                ((Integer) obj).getClass();
                return 4 + tagSize;
            case 15: // sfixed64
                ((Long) obj).getClass();
                return 8 + tagSize;
            case 16: // sint32
                return CodedOutput.computeSInt32Size(((Integer) obj).intValue()) + tagSize;
            case 17: // sint64
                return CodedOutput.computeSInt64Size(((Long) obj).longValue()) + tagSize;
            default:
                // Ordinals outside 0 to 17 are reported and counted as 0 bytes.
                Diagnostics.reportError("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
    }

    /**
     * Writes one element as a tag followed by its payload, mirroring computeElementSize case by
     * case; OutOfSpaceException propagates to the caller.
     */
    public static void writeElement(CodedOutput codedOutput, FieldType2 fieldType, int fieldNumber, Object obj)
            throws OutOfSpaceException {
        // A group is written as a start tag with wire type 3, then h on the output, then an end
        // tag with wire type 4. It returns before the shared tag write below.
        if (fieldType == FieldType2.GROUP) {
            com.google.protobuf.a message = (com.google.protobuf.a) obj;
            codedOutput.writeTag(fieldNumber, 3);
            message.h(codedOutput);
            codedOutput.writeTag(fieldNumber, 4);
            return;
        }
        // Every other type writes one tag, using the wire type stored on its FieldType2 constant.
        codedOutput.writeTag(fieldNumber, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0: // double
                // The raw bit pattern is kept, so NaN payloads are written unchanged into 8 bytes.
                codedOutput.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1: // float
                codedOutput.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2: // int64
                codedOutput.writeVarint64(((Long) obj).longValue());
                return;
            case 3: // uint64
                codedOutput.writeVarint64(((Long) obj).longValue());
                return;
            case 4: // int32
                codedOutput.writeInt32(((Integer) obj).intValue());
                return;
            case 5: // fixed64
                codedOutput.writeFixed64(((Long) obj).longValue());
                return;
            case 6: // fixed32
                codedOutput.writeFixed32(((Integer) obj).intValue());
                return;
            case 7: // bool
                // One byte: 1 for true and 0 for false, matching the 1 counted for bool.
                codedOutput.writeByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case 8: // string
                if (obj instanceof ByteString) {
                    codedOutput.writeBytes((ByteString) obj);
                    return;
                } else {
                    codedOutput.writeString((String) obj);
                    return;
                }
            case 9: // group
                ((com.google.protobuf.a) obj).h(codedOutput);
                return;
            case 10: // message
                com.google.protobuf.a message2 = (com.google.protobuf.a) obj;
                // The length prefix comes first so a reader can find the end of the nested
                // message; it uses the same g(null) value that computeElementSize counts.
                codedOutput.writeVarint32(((com.google.protobuf.b) message2).g(null));
                message2.h(codedOutput);
                return;
            case 11: // bytes
                if (obj instanceof ByteString) {
                    codedOutput.writeBytes((ByteString) obj);
                    return;
                }
                // Raw arrays get an explicit varint length, then every byte from offset 0.
                byte[] bytes = (byte[]) obj;
                int length = bytes.length;
                codedOutput.writeVarint32(length);
                codedOutput.writeRaw(bytes, 0, length);
                return;
            case 12: // uint32
                codedOutput.writeVarint32(((Integer) obj).intValue());
                return;
            case 13: // enum
                // Same enum rule as in computeElementSize: ProcessState code or Integer, written
                // as int32.
                codedOutput.writeInt32(obj instanceof ProcessState ? ((ProcessState) obj).code : ((Integer) obj).intValue());
                return;
            case 14: // sfixed32
                codedOutput.writeFixed32(((Integer) obj).intValue());
                return;
            case 15: // sfixed64
                codedOutput.writeFixed64(((Long) obj).longValue());
                return;
            case 16: // sint32, zigzag encoded
                int intValue = ((Integer) obj).intValue();
                // Zigzag maps small magnitudes to small varints: the arithmetic shift spreads the
                // sign bit, so 0, -1, 1, -2 become 0, 1, 2, 3. For -1: -1 >> 31 is -1, -1 << 1 is
                // -2, and -1 ^ -2 is 1.
                codedOutput.writeVarint32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17: // sint64, zigzag encoded
                long longValue = ((Long) obj).longValue();
                // Same mapping on 64 bits, with the sign spread by shifting 63.
                codedOutput.writeVarint64((longValue >> 63) ^ (longValue << 1));
                return;
            // Unknown ordinals add nothing after the tag already written.
            default:
                return;
        }
    }

    /**
     * Freezes the set once. Nested message values are frozen first; then the map's overflow maps
     * are wrapped read-only and the map is marked immutable. Only then is initialized set.
     */
    public final void makeImmutable() {
        if (this.initialized) {
            return;
        }
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry entry = this.fields.entryAt(i);
            // Only values that are com.google.protobuf.b instances are handled: the schema
            // registered for their class freezes them, then n() is called on them.
            if (entry.getValue() instanceof com.google.protobuf.b) {
                com.google.protobuf.b message = (com.google.protobuf.b) entry.getValue();
                message.getClass();
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.n();
            }
        }
        SortedArrayMap sortedArrayMap = this.fields;
        // A map not yet immutable that holds any sorted or overflow entry goes to Assertions.fail
        // and returns early, leaving initialized false.
        if (!sortedArrayMap.immutable) {
            if (sortedArrayMap.entries.size() > 0) {
                sortedArrayMap.entryAt(0).getKey().getClass();
                Assertions.fail();
                return;
            }
            Iterator it = sortedArrayMap.overflowEntries().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                Assertions.fail();
                return;
            }
        }
        SortedArrayMap sortedArrayMap2 = this.fields;
        if (!sortedArrayMap2.immutable) {
            Map map = sortedArrayMap2.overflow;
            // An empty overflow map becomes the shared empty map and a non-empty one becomes an
            // unmodifiable view, so writes through either throw.
            sortedArrayMap2.overflow = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map map2 = sortedArrayMap2.descendingOverflow;
            sortedArrayMap2.descendingOverflow = map2.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map2);
            sortedArrayMap2.immutable = true;
        }
        this.initialized = true;
    }

    @Override
    public final Object clone() {
        // With no entries, the copy is a new set from the no-argument constructor and is therefore
        // not yet frozen.
        ProtoFieldSet protoFieldSet = new ProtoFieldSet();
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry entry = this.fields.entryAt(i);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            Assertions.fail();
            return null;
        }
        SortedArrayMap sortedArrayMap = this.fields;
        if (sortedArrayMap.entries.size() <= 0) {
            Iterator it = sortedArrayMap.overflowEntries().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getKey() == null) {
                    entry.getValue();
                    throw null;
                }
                Assertions.fail();
                return null;
            }
        }
        return protoFieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the other object is a ProtoFieldSet with an equal field map; the initialized
        // flag plays no part.
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProtoFieldSet) {
            return this.fields.equals(((ProtoFieldSet) obj).fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same map that equals compares, so equal sets hash alike.
        return this.fields.hashCode();
    }
}
