package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji of the emoji font's metadata (CatalogResult variant 4): its index in the metadata
 * list, its metadata item and its codepoints. The metadata is a flatbuffer read through
 * BufferCursor (index is the table position, source the buffer, offset the vtable start and
 * modCount the vtable size).
 */
public final class GlyphRasterizer {
    public final CatalogResult data;
    public final int index;

    public GlyphRasterizer(CatalogResult data, int index) {
        this.data = data;
        this.index = index;
    }

    /** The metadata item of this emoji: element index of the list's field 6 (a vector of tables). */
    public BufferCursor getBuffer() {
        BufferCursor list = (BufferCursor) this.data.getFirst();
        ViewHolderStub item = new ViewHolderStub();
        int fieldOffset = list.readShort(6);
        if (fieldOffset == 0) {
            return item;
        }
        ByteBuffer buffer = (ByteBuffer) list.source;
        int elementAt = vectorStart(buffer, fieldOffset + list.index) + this.index * 4;
        int tablePosition = elementAt + buffer.getInt(elementAt);
        item.source = buffer;
        item.index = tablePosition;
        item.offset = tablePosition - buffer.getInt(tablePosition);
        item.modCount = buffer.getShort(item.offset);
        return item;
    }

    /** The codepoint at position i of this emoji's sequence (item field 16, a vector of ints). */
    public int codepointAt(int i) {
        BufferCursor item = getBuffer();
        int fieldOffset = item.readShort(16);
        if (fieldOffset == 0) {
            return 0;
        }
        ByteBuffer buffer = (ByteBuffer) item.source;
        return buffer.getInt(vectorStart(buffer, fieldOffset + item.index) + i * 4);
    }

    /** The first element of the vector whose offset is stored at position: past its length word. */
    private static int vectorStart(ByteBuffer buffer, int position) {
        return position + buffer.getInt(position) + 4;
    }
}
