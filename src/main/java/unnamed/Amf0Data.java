/*
 * Decodes a binary stream of typed values from a ByteReader. readAmf0Value reads one value for a
 * given type code and recurses for nested lists and maps. readEcmaArray reads counted maps and
 * readString reads length-prefixed strings. Every reader advances the one shared buffer position,
 * so calls must follow the byte order of the stream exactly. The instance only passes its id and
 * target to AbstractCallHandler.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Data extends AbstractCallHandler {
    public long[] longValues;
    public long timestamp;
    public long[] doubleValues;

    /**
     * Type 0 is an 8-byte double and 1 a boolean byte, true only when it equals 1. Type 2 is a
     * string, 3 a terminated map, 8 a counted map, 10 a counted list and 11 a date. Any other code
     * returns null and consumes no bytes.
     */
    public static Serializable readAmf0Value(int type, ByteReader buffer) {
        if (type == 0) {
            return Double.longBitsToDouble(buffer.readLong());
        }
        boolean value = false;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 8) {
                        if (type != 10) {
                            if (type != 11) {
                                return null;
                            }
                            // The date is the decoded double taken as milliseconds and truncated
                            // to long; the two bytes that follow are skipped unread.
                            Date date = new Date((long) Double.longBitsToDouble(buffer.readLong()));
                            buffer.skipBytes(2);
                            return date;
                        }
                        // Values that decode to null, such as unknown types, are dropped, so the
                        // list can hold fewer than count items.
                        int count = buffer.readUnsignedIntToInt();
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < count; i++) {
                            Serializable readAmf0Value = readAmf0Value(buffer.readUnsignedByte(), buffer);
                            if (readAmf0Value != null) {
                                arrayList.add(readAmf0Value);
                            }
                        }
                        return arrayList;
                    }
                    return readEcmaArray(buffer);
                }
                HashMap hashMap = new HashMap();
                while (true) {
                    String readString = readString(buffer);
                    int valueType = buffer.readUnsignedByte();
                    // A type byte of 9 ends the map; the name read just before that terminator is
                    // discarded.
                    if (valueType == 9) {
                        return hashMap;
                    }
                    Serializable readAmf0Value2 = readAmf0Value(valueType, buffer);
                    if (readAmf0Value2 != null) {
                        hashMap.put(readString, readAmf0Value2);
                    }
                }
            } else {
                return readString(buffer);
            }
        } else if (buffer.readUnsignedByte() == 1) {
            value = true;
        }
        return Boolean.valueOf(value);
    }

    /**
     * Reads a 4-byte count and then that many name/value pairs, with no terminator byte. Null
     * values are left out and a repeated name keeps its last value.
     */
    public static HashMap readEcmaArray(ByteReader buffer) {
        int count = buffer.readUnsignedIntToInt();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < count; i++) {
            String readString = readString(buffer);
            Serializable readAmf0Value = readAmf0Value(buffer.readUnsignedByte(), buffer);
            if (readAmf0Value != null) {
                hashMap.put(readString, readAmf0Value);
            }
        }
        return hashMap;
    }

    /**
     * Reads a 2-byte unsigned length, moves the position past that many bytes, then builds the
     * string from them with the platform default charset.
     */
    public static String readString(ByteReader buffer) {
        int length = buffer.readUnsignedShort();
        int start = buffer.position;
        buffer.skipBytes(length);
        return new String(buffer.data, start, length);
    }

    public Amf0Data(int id, Object target) {
        super(id, target);
    }
}
