/*
 * Holds a read-only snapshot of MediaFormat entries as a key-to-value map, and compares instances
 * by the contents of that map. fromMediaFormat walks the requested keys and skips any the format
 * lacks. Each present key is read with the getter for its value type: integer, long, float, string
 * or byte buffer. The results go into the HashMap held by a TypedHolder, not into a FormatValues.
 */
package unnamed;

import android.media.MediaFormat;

import java.util.Collections;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FormatValues {
    /**
     * Shared instance with no entries.
     */
    public static final FormatValues EMPTY;
    public final Map values;

    static {
        HashMap emptyMap = new HashMap();
        EMPTY = new FormatValues(emptyMap);
    }

    public FormatValues(HashMap values2) {
        // The map is wrapped read-only, so values cannot be changed through this object, but later
        // changes to the passed HashMap still show through.
        this.values = Collections.unmodifiableMap(values2);
    }

    public static TypedHolder fromMediaFormat(MediaFormat mediaFormat, Set desiredKeys) {
        TypedHolder holder = new TypedHolder(14);
        // The holder's value serves as the output map, so the cast depends on TypedHolder(14)
        // holding a HashMap.
        HashMap values2 = (HashMap) holder.value;
        for (String key : (Set<String>) desiredKeys) {
            if (mediaFormat.containsKey(key)) {
                int type = mediaFormat.getValueTypeForKey(key);
                // Types 1 to 5 are MediaFormat's TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_STRING
                // and TYPE_BYTE_BUFFER; TYPE_NULL and any other type add no entry.
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type == 5) {
                                    ByteBuffer byteBuffer = mediaFormat.getByteBuffer(key);
                                    if (byteBuffer == null) {
                                        // A present key whose buffer reads as null is still
                                        // recorded, mapped to null.
                                        values2.put(key, null);
                                    } else {
                                        // The remaining bytes are copied into a new buffer so the
                                        // snapshot shares no storage with the format. Reading
                                        // through duplicate leaves the source position where it
                                        // was, and flip makes the copy readable from the start.
                                        // Example: 10 bytes remaining gives a copy with position 0
                                        // and limit 10.
                                        ByteBuffer byteBufferCopy = ByteBuffer.allocate(byteBuffer.remaining());
                                        byteBufferCopy.put(byteBuffer.duplicate());
                                        ((Buffer) byteBufferCopy).flip();
                                        values2.put(key, byteBufferCopy);
                                    }
                                }
                            } else {
                                values2.put(key, mediaFormat.getString(key));
                            }
                        } else {
                            values2.put(key, mediaFormat.getFloat(key));
                        }
                    } else {
                        values2.put(key, mediaFormat.getLong(key));
                    }
                } else {
                    values2.put(key, mediaFormat.getInteger(key));
                }
            }
        }
        return holder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormatValues)) {
            return false;
        }
        FormatValues other = (FormatValues) o;
        return this.values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
