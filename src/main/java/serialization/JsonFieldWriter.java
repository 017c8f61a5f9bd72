package serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * The generated adapters' shared write step: a field's value through its adapter, then the name
 * of the next field; and the models' toString step: the builder already holding "Name(field="
 * gets the value and the closing text appended.
 */
public abstract class JsonFieldWriter {
    public static void writeField(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }

    public static void writeValueAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        writeField(value, adapter, writer, nextName);
    }

    public static void writeValueThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        writeField(value, adapter, writer, nextName);
    }

    public static String buildWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildWithString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
