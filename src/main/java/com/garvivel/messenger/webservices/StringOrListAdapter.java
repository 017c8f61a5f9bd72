package com.garvivel.messenger.webservices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

/**
 * Moshi converter for the string lists marked {@link StringOrList} (and its Java twin
 * com.garvivel.messenger.voip.call.StringOrList, which the voip IceServer adapter asks for): the
 * JSON holds either one string, read as a list of that string, or an array of strings. A list is
 * always written as an array. Shared through INSTANCE.
 */
public final class StringOrListAdapter {
    public static final StringOrListAdapter INSTANCE = new StringOrListAdapter();

    @FromJson
    @StringOrList
    public final List<String> fromJson(JsonReader reader) throws IOException {
        return read(reader);
    }

    @ToJson
    public final void toJson(JsonWriter writer, @StringOrList List<String> value) throws IOException {
        write(writer, value);
    }

    @FromJson
    @com.garvivel.messenger.voip.call.StringOrList
    public final List<String> urlsFromJson(JsonReader reader) throws IOException {
        return read(reader);
    }

    @ToJson
    public final void urlsToJson(JsonWriter writer, @com.garvivel.messenger.voip.call.StringOrList List<String> value)
            throws IOException {
        write(writer, value);
    }

    private static List<String> read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            List<String> list = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(reader.nextString());
            }
            reader.endArray();
            return list;
        }
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // A lone string; any other token (an object, a boolean) fails in nextString.
        return Collections.singletonList(reader.nextString());
    }

    private static void write(JsonWriter writer, List<String> value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (String item : value) {
            writer.value(item);
        }
        writer.endArray();
    }
}
