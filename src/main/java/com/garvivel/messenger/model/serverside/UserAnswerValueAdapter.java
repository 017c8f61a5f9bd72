package com.garvivel.messenger.model.serverside;

import java.io.IOException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

/**
 * Moshi converter for a survey answer marked {@link UserAnswerValue} (and its twin in
 * com.garvivel.messenger.bots.builtin.survey): the server sends the answer as the JSON value the
 * question's type calls for (free text, true/false, a choice number), the model holds it as text,
 * as the survey rows store it ("true", "2", ...). The text is written back as a JSON string.
 * Shared through INSTANCE.
 */
public final class UserAnswerValueAdapter {
    public static final UserAnswerValueAdapter INSTANCE = new UserAnswerValueAdapter();

    @FromJson
    @UserAnswerValue
    public final String answer(JsonReader reader) throws IOException {
        return read(reader);
    }

    @ToJson
    public final void toJson(JsonWriter writer, @UserAnswerValue String value) throws IOException {
        writer.value(value);
    }

    @FromJson
    @com.garvivel.messenger.bots.builtin.survey.UserAnswerValue
    public final String botAnswer(JsonReader reader) throws IOException {
        return read(reader);
    }

    @ToJson
    public final void botAnswerToJson(JsonWriter writer, @com.garvivel.messenger.bots.builtin.survey.UserAnswerValue String value)
            throws IOException {
        writer.value(value);
    }

    private static String read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case STRING:
            case NUMBER:
                // A number keeps its JSON text: 2 reads as "2", 2.5 as "2.5".
                return reader.nextString();
            case BOOLEAN:
                return String.valueOf(reader.nextBoolean());
            case NULL:
                return reader.nextNull();
            default:
                throw new JsonDataException("Expected an answer value but was " + reader.peek() + " at path " + reader.getPath());
        }
    }
}
