/*
 * Byte sink adding typed writes, bulk transfer from other sources, emit, and access to its backing
 * buffer.
 */
package unnamed;

public interface BufferSink extends BufferedSink {
    void write(byte[] source, int offset, int byteCount);

    void writeByte(byte value);

    void writeShort(short value);

    void writeLong(long value);

    void writeFrom(ContactsFilter source, long byteCount);

    long writeAllFrom(ByteSource source);

    void emit();

    DataBuffer buffer();
}
