/*
 * Converts PopUp.Close objects to and from JSON objects with a string "text" and a boolean
 * "delete", both required. Reading collects the two values and skips unknown keys. It fails with a
 * named property error if either value is null or absent. Writing emits both keys in that order.
 */
package com.garvivel.messenger.model.serverside;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PopUp_CloseJsonAdapter extends JsonAdapter {
    /**
     * In fromJson, index 0 is text and index 1 is delete.
     */
    public final Options options = Options.of("text", "delete");
    public final JsonAdapter textAdapter;
    public final JsonAdapter booleanAdapter;

    public PopUp_CloseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
        this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "delete");
    }

    @Override
    public PopUp.Close fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key has not been seen; a plain boolean could not tell
        // false from absent.
        Boolean delete = null;
        String text = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    text = (String) this.textAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                } else if (index == 1) {
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    delete = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (delete == null) {
                        throw Util.unexpectedNull("delete", "delete", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Text is checked first, so an object missing both keys reports text.
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        } else if (delete != null) {
            return new PopUp.Close(text, delete);
        } else {
            throw Util.missingProperty("delete", "delete", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PopUp.Close close = (PopUp.Close) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (close != null) {
            writer.beginObject();
            writer.name("text");
            this.textAdapter.toJson(writer, close.text);
            writer.name("delete");
            this.booleanAdapter.toJson(writer, close.delete);
            writer.endObject();
            return;
        }
        // Null input is refused; wrap the adapter with nullSafe() to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 33 is 21 for the prefix, 11 for "PopUp.Close" and 1 for the parenthesis.
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PopUp.Close");
        sb.append(')');
        return sb.toString();
    }
}
