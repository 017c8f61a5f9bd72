package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * The generated adapters' field writer under this name: serialization.JsonFieldWriter, whose write
 * step (the value through its adapter, then the next field's name) the adapters call writeThenName.
 */
public abstract class JsonWriting extends serialization.JsonFieldWriter {
    public static void writeThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        writeField(value, adapter, writer, nextName);
    }
}
