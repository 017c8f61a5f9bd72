/*
 * Decodes a metadata buffer in one of two ways, chosen by type. Type 0 parses a binary table, if
 * its first byte is the accepted id, into entries that pair an id with a string built from two
 * descriptors. Any other type reads two strings, two longs and the remaining bytes into a single
 * TrackEntry through parseTrackEntry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class SubtitleDecoder extends DesignTokens2 {
    public final int type;

    public SubtitleDecoder(int i) {
        this.type = i;
    }

    /**
     * Reads fields in stream order and null-checks both strings through getClass. Everything from
     * the source's position up to its limit is copied as the trailing payload. The constructor
     * takes the two longs before the two strings.
     */
    public static TrackEntry parseTrackEntry(NibbleSource nibbleSource) {
        String readString = nibbleSource.readString();
        readString.getClass();
        String readString2 = nibbleSource.readString();
        readString2.getClass();
        long readLong = nibbleSource.readLong();
        long readLong2 = nibbleSource.readLong();
        byte[] copyOfRange = Arrays.copyOfRange(nibbleSource.data, nibbleSource.position, nibbleSource.limit);
        return new TrackEntry(readLong, readLong2, readString, readString2, copyOfRange);
    }

    @Override
    public final MetadataEntries decodeBufferInternal(TimestampedSlot slot, ByteBuffer buffer) {
        switch (this.type) {
            case 0: {
                byte tableId = buffer.get();
                MetadataEntries entries = null;
                // only table id 116 is parsed
                if (tableId == 116) {
                    byte[] array = buffer.array();
                    int limit = buffer.limit();
                    BitReader bitReader = new BitReader(limit, array);
                    bitReader.skipBits(12);
                    int sectionLength = bitReader.readBits(12);
                    // The section length counts from just after its own field, and subtracting 4
                    // stops the entry loop before the section's last four bytes. Example: length
                    // 40 read with the reader at byte 3 gives sectionEnd 39.
                    int sectionEnd = bitReader.bytePosition() + sectionLength - 4;
                    bitReader.skipBits(44);
                    // Reads a 12-bit length and skips that many bytes of a block that is not
                    // parsed.
                    bitReader.skipBytes(bitReader.readBits(12));
                    bitReader.skipBits(16);
                    ArrayList arrayList = new ArrayList<>();
                    while (bitReader.bytePosition() < sectionEnd) {
                        bitReader.skipBits(48);
                        int entryId = bitReader.readBits(8);
                        bitReader.skipBits(4);
                        int descriptorsLength = bitReader.readBits(12);
                        // Each entry carries a descriptor loop of descriptorsLength bytes,
                        // starting after its 12-bit length field.
                        int descriptorsEnd = bitReader.bytePosition() + descriptorsLength;
                        String prefix = null;
                        String suffix = null;
                        while (bitReader.bytePosition() < descriptorsEnd) {
                            int tag = bitReader.readBits(8);
                            int length = bitReader.readBits(8);
                            int descriptorEnd = bitReader.bytePosition() + length;
                            // Tag 2 with protocol 3 yields prefix; tag 21 uses its whole payload
                            // as suffix. When several prefixes appear, the last one read wins.
                            if (tag == 2) {
                                int protocolId = bitReader.readBits(16);
                                bitReader.skipBits(8);
                                if (protocolId == 3) {
                                    while (bitReader.bytePosition() < descriptorEnd) {
                                        int prefixLength = bitReader.readBits(8);
                                        Charset charset = StandardCharsets.US_ASCII;
                                        byte[] bArr = new byte[prefixLength];
                                        bitReader.readBytes(prefixLength, bArr);
                                        prefix = new String(bArr, charset);
                                        int extensionCount = bitReader.readBits(8);
                                        for (int i = 0; i < extensionCount; i++) {
                                            bitReader.skipBytes(bitReader.readBits(8));
                                        }
                                    }
                                }
                            } else if (tag == 21) {
                                Charset charset = StandardCharsets.US_ASCII;
                                byte[] bArr = new byte[length];
                                bitReader.readBytes(length, bArr);
                                suffix = new String(bArr, charset);
                            }
                            // Seeking to descriptorEnd realigns the reader after every descriptor
                            // however much was consumed, so unknown tags and unread bytes are
                            // skipped.
                            bitReader.seekBits(descriptorEnd * 8);
                        }
                        bitReader.seekBits(descriptorsEnd * 8);
                        // An entry is kept only when both strings were found, and their
                        // concatenation becomes its string.
                        if (prefix != null && suffix != null) {
                            arrayList.add(new AitDescriptor(entryId, prefix.concat(suffix)));
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        entries = new MetadataEntries(arrayList);
                    }
                }
                // Null when the table id differs or no entry had both strings.
                return entries;
            }
            default: {
                Object ignored = NibbleSource.EMPTY;
                byte[] array = buffer.array();
                int limit = buffer.limit();
                // Only the backing array up to limit reaches NibbleSource, and the result always
                // holds exactly one entry.
                SampleSource[] samples = {parseTrackEntry(new NibbleSource(limit, array))};
                return new MetadataEntries(samples);
            }
        }
    }
}
