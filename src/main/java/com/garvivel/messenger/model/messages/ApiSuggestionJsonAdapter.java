/*
 * Converts between JSON objects and ApiSuggestion instances using Moshi. The constructor asks
 * Moshi for one delegate adapter per property, and both directions route each value through its
 * delegate. fromJson walks the object's keys, dispatches on each key's index in options, and
 * builds the instance only after the object is closed. The keys id, suggestion and date_added are
 * required and must not be null, while display_name and sender may be null or absent. toJson
 * writes all five keys in a fixed order.
 */
package com.garvivel.messenger.model.messages;

import java.io.IOException;

import kotlin.collections.EmptySet;

import domain.SuggestionContent;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import qualifiers.QualifierImpl;

import kotlin.collections.SetsKt;

import strings.Strings;

public final class ApiSuggestionJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list (0 to 4), and the switch cases in fromJson
     * depend on that order, so reordering these names means reordering the cases.
     */
    public final Options options = Options.of("id", "suggestion", "display_name", "sender", "date_added");
    public final JsonAdapter idAdapter;
    public final JsonAdapter contentAdapter;
    public final JsonAdapter displayNameAdapter;
    public final JsonAdapter senderAdapter;
    public final JsonAdapter dateAddedAdapter;

    public ApiSuggestionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        idAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        contentAdapter = moshi.adapter(SuggestionContent.class, noAnnotations, "content");
        displayNameAdapter = moshi.adapter(String.class, noAnnotations, "displayName");
        senderAdapter = moshi.adapter(User.class, noAnnotations, "sender");
        // date_added is resolved with a qualifier annotation, so it goes through whatever long
        // adapter Moshi has registered for that qualifier rather than the plain one used for id,
        // and its JSON form can differ.
        dateAddedAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new QualifierImpl(8)), "date");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Long id = null;
        SuggestionContent content = null;
        String displayName = null;
        User sender = null;
        Long dateAdded = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // An unknown key yields -1.
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    // Both the name and its value must be skipped, or the reader would treat the
                    // unread value as the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long) idAdapter.fromJson(reader);
                    // An explicit JSON null raises unexpectedNull here, which is distinct from the
                    // missingProperty error raised after the loop when the key is absent
                    // altogether.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    Object contentOrNull = contentAdapter.fromJson(reader);
                    if (contentOrNull == null) {
                        throw Util.unexpectedNull("content", "suggestion", reader);
                    }
                    content = (SuggestionContent) contentOrNull;
                    break;
                case 2:
                    displayName = (String) displayNameAdapter.fromJson(reader);
                    break;
                case 3:
                    sender = (User) senderAdapter.fromJson(reader);
                    break;
                case 4:
                    dateAdded = (Long) dateAddedAdapter.fromJson(reader);
                    if (dateAdded == null) {
                        throw Util.unexpectedNull("date", "date_added", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked only after endObject, so a missing key is reported once the
        // whole object has been consumed. A repeated key simply overwrites the earlier value.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (content == null) {
            throw Util.missingProperty("content", "suggestion", reader);
        }
        Long timestamp = dateAdded;
        if (timestamp == null) {
            throw Util.missingProperty("date", "date_added", reader);
        }
        // displayName and sender are passed through as read, so they stay null when their keys are
        // absent or null.
        return new ApiSuggestion(id, content, displayName, sender, timestamp);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApiSuggestion suggestion = (ApiSuggestion) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected outright; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (suggestion == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, suggestion.getId());
        writer.name("suggestion");
        contentAdapter.toJson(writer, suggestion.getContent());
        writer.name("display_name");
        // getLabel supplies the display_name value, and getUser supplies the sender value on the
        // next write.
        displayNameAdapter.toJson(writer, suggestion.getLabel());
        writer.name("sender");
        senderAdapter.toJson(writer, suggestion.getUser());
        writer.name("date_added");
        dateAddedAdapter.toJson(writer, suggestion.getTimestamp());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The first argument, 35, equals the length of the label text.
        return Strings.build(35, "GeneratedJsonAdapter(ApiSuggestion)");
    }
}
