package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedOutputStream.OutOfSpaceException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The protobuf output that TaggedHolder's field writer and ProtoFieldSet write to: protobuf's
 * CodedOutputStream (which cannot be extended) under the name these files use, plus the holder
 * that writes message fields into it. A full array-backed stream throws OutOfSpaceException; any
 * other I/O failure of the stream is rethrown unchecked.
 */
public final class CodedOutput {
    public final CodedOutputStream stream;
    /** The field writer of this output (TaggedHolder kind 12), set when that writer is made. */
    public TaggedHolder holder;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeInt32Size(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputStream.computeInt64SizeNoTag(value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeSInt32SizeNoTag(int value) {
        return CodedOutputStream.computeSInt32SizeNoTag(value);
    }

    public static int computeSInt32Size(int value) {
        return CodedOutputStream.computeSInt32SizeNoTag(value);
    }

    public static int computeSInt64SizeNoTag(long value) {
        return CodedOutputStream.computeSInt64SizeNoTag(value);
    }

    public static int computeSInt64Size(long value) {
        return CodedOutputStream.computeSInt64SizeNoTag(value);
    }

    public static int computeStringSize(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    /** Size of value as an unsigned varint. */
    public static int computeVarint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    /** Size of value as an unsigned varint. */
    public static int computeVarint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public void writeTag(int fieldNumber, int wireType) throws OutOfSpaceException {
        try {
            stream.writeTag(fieldNumber, wireType);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt32NoTag(int value) throws OutOfSpaceException {
        try {
            stream.writeInt32NoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt32(int value) throws OutOfSpaceException {
        writeInt32NoTag(value);
    }

    public void writeUInt32NoTag(int value) throws OutOfSpaceException {
        try {
            stream.writeUInt32NoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeVarint32(int value) throws OutOfSpaceException {
        writeUInt32NoTag(value);
    }

    public void writeUInt64NoTag(long value) throws OutOfSpaceException {
        try {
            stream.writeUInt64NoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeVarint64(long value) throws OutOfSpaceException {
        writeUInt64NoTag(value);
    }

    public void writeFixed32NoTag(int value) throws OutOfSpaceException {
        try {
            stream.writeFixed32NoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFixed32(int value) throws OutOfSpaceException {
        writeFixed32NoTag(value);
    }

    public void writeFixed64NoTag(long value) throws OutOfSpaceException {
        try {
            stream.writeFixed64NoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFixed64(long value) throws OutOfSpaceException {
        writeFixed64NoTag(value);
    }

    /** value is 1 for true and 0 for false; it goes out as the one byte it is. */
    public void writeBoolNoTag(byte value) throws OutOfSpaceException {
        writeByte(value);
    }

    public void writeByte(byte value) throws OutOfSpaceException {
        try {
            stream.write(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRaw(byte[] bytes, int offset, int length) throws OutOfSpaceException {
        try {
            stream.write(bytes, offset, length);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeStringNoTag(String value) throws OutOfSpaceException {
        try {
            stream.writeStringNoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(String value) throws OutOfSpaceException {
        writeStringNoTag(value);
    }

    public void writeBytesNoTag(ByteString value) throws OutOfSpaceException {
        try {
            stream.writeBytesNoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeBytes(ByteString value) throws OutOfSpaceException {
        writeBytesNoTag(value);
    }

    /** A group's body: the message's fields, without a length (the caller writes the group tags). */
    public void writeGroupNoTag(MessageLite value) throws OutOfSpaceException {
        try {
            stream.writeGroupNoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A message's serialized size as a varint, then the message. */
    public void writeMessageNoTag(MessageLite value) throws OutOfSpaceException {
        try {
            stream.writeMessageNoTag(value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * One map entry as a length-delimited field: the tag, the entry's size, then the key as field 1
     * and the value as field 2, with the field types the entry was made with.
     */
    public void writeMapEntry(MapEntryLite entry, int fieldNumber, Object key, Object value) throws OutOfSpaceException {
        try {
            entry.serializeTo(stream, fieldNumber, key, value);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
