/*
 * Holds a serialized payload's header, records, codec and name, and turns itself into bytes by
 * handing itself to the serializer at l6a.a, which writes into an in-memory stream.
 */
package unnamed;

import java.util.Collections;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SerializedPayload {
    public static final int VERSION;
    public final jxc header;
    public final List records;
    public final qx5 codec;
    public final String name;

    static {
        VERSION = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public SerializedPayload(jxc header, List records, qx5 codec, String name) {
        this.header = header;
        this.records = records;
        this.codec = codec;
        this.name = name;
    }

    public final byte[] toByteArray() {
        v6a serializer = l6a.a;
        serializer.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException is swallowed, so the result is whatever bytes were written before the
        // failure, possibly none.
        try {
            serializer.a(this, byteArrayOutputStream);
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
