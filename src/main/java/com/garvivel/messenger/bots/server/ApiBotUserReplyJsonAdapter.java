package com.garvivel.messenger.bots.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes an ApiBotUserReply as the object of its subtype with a "type" key added:
 * "choice" for ApiBotUserReply$Choice, "userInput" for ApiBotUserReply$UserInput.
 */
public final class ApiBotUserReplyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options typeOptions = JsonReader.Options.of("type");
    public final JsonReader.Options labels = JsonReader.Options.of("choice", "userInput");
    public final JsonAdapter choiceAdapter;
    public final JsonAdapter userInputAdapter;

    public ApiBotUserReplyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.choiceAdapter = moshi.adapter(ApiBotUserReply$Choice.class);
        this.userInputAdapter = moshi.adapter(ApiBotUserReply$UserInput.class);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The label is looked up on a copy, so the subtype adapter reads the object from its start
        // and skips "type" as an unknown key.
        int label = -1;
        JsonReader peeked = reader.peekJson();
        try {
            peeked.beginObject();
            while (peeked.hasNext() && label == -1) {
                if (peeked.selectName(this.typeOptions) == 0) {
                    label = peeked.selectString(this.labels);
                    if (label == -1) {
                        throw new JsonDataException("unknown type '" + peeked.nextString() + "' at " + peeked.getPath());
                    }
                } else {
                    peeked.skipName();
                    peeked.skipValue();
                }
            }
        } finally {
            peeked.close();
        }
        if (label == -1) {
            throw new JsonDataException("missing type at " + reader.getPath());
        }
        return (label == 0 ? this.choiceAdapter : this.userInputAdapter).fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        boolean choice = value instanceof ApiBotUserReply$Choice;
        // The subtype object is opened here, so the label and its fields land in one object.
        writer.beginObject();
        writer.name("type").value(choice ? "choice" : "userInput");
        int token = writer.beginFlatten();
        (choice ? this.choiceAdapter : this.userInputAdapter).toJson(writer, value);
        writer.endFlatten(token);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ApiBotUserReply)";
    }
}
