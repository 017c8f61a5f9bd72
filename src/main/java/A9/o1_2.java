package A9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * The generated adapters' shared write step (serialization.JsonFieldWriter.writeField) under the
 * short name they call: the value through its adapter, then the next field's name.
 */
public final class o1_2 {
    private o1_2() {
    }

    public static void C(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        serialization.JsonFieldWriter.writeField(value, adapter, writer, nextName);
    }
}
