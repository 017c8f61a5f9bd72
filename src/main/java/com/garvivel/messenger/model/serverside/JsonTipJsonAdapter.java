/*
 * Converts JSON objects with the keys slug, question, message and important to JsonTip and back.
 * fromJson requires slug and message, accepts a null or missing question, and treats important as
 * optional. A bit mask records which of the two optional keys appeared and decides between the
 * direct constructor and a cached reflective call to the Kotlin defaults constructor. Exceptions,
 * including checked reflection ones, leave through sneakyThrow.
 */
package com.garvivel.messenger.model.serverside;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import util.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

public final class JsonTipJsonAdapter extends JsonAdapter {

    public volatile Constructor<JsonTip> constructorRef;
    public final JsonAdapter booleanAdapter;
    /**
     * Kept separate from stringAdapter because its results are never null-checked, so question may
     * be JSON null.
     */
    public final JsonAdapter nullableStringAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;

    public JsonTipJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 slug, 1 question, 2 message and 3 important drive the switch in fromJson.
        this.options = Options.of("slug", "question", "message", "important");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "slug");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "question");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "important");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts as FALSE rather than null because the reflective call fills a primitive
            // boolean slot, which rejects null. When the key is absent, the mask makes the
            // constructor ignore this value and use its default.
            Boolean important = Boolean.FALSE;
            reader.beginObject();
            int mask = -1;
            String slug = null;
            String question = null;
            String message = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        slug = (String) this.stringAdapter.fromJson(reader);
                        if (slug == null) {
                            throw Util.unexpectedNull("slug", "slug", reader);
                        }
                        break;
                    case 1:
                        question = (String) this.nullableStringAdapter.fromJson(reader);
                        // -3 is ~2, clearing bit 1 for the second parameter, question; a JSON null
                        // still counts as present.
                        mask &= -3;
                        break;
                    case 2:
                        message = (String) this.stringAdapter.fromJson(reader);
                        if (message == null) {
                            throw Util.unexpectedNull("message", "message", reader);
                        }
                        break;
                    case 3:
                        important = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (important == null) {
                            throw Util.unexpectedNull("important", "important", reader);
                        }
                        // -9 is ~8, clearing bit 3 for important; a JSON null was already rejected
                        // just above.
                        mask &= -9;
                        break;
                }
            }
            reader.endObject();
            // -11 is ~(2|8): both optional keys were present, so the plain constructor is enough.
            // For example, {"slug":"s","message":"m"} leaves the mask at -1, so both bits stay set
            // and the defaults constructor supplies question and important.
            if (mask == -11) {
                if (slug == null) {
                    throw Util.missingProperty("slug", "slug", reader);
                }
                if (message != null) {
                    return new JsonTip(slug, question, message, important.booleanValue());
                }
                throw Util.missingProperty("message", "message", reader);
            }
            Constructor<JsonTip> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the four properties, then the int mask and Kotlin's
                // DefaultConstructorMarker. It is cached in the volatile constructorRef after the
                // first lookup.
                constructor = JsonTip.class.getDeclaredConstructor(
                    String.class,
                    String.class,
                    String.class,
                    Boolean.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // slug and message are checked again because this branch is reached without the
            // earlier missing-key checks; a missing slug is reported before a missing message.
            Object[] args = new Object[6];
            if (slug != null) {
                args[0] = slug;
                args[1] = question;
                if (message != null) {
                    args[2] = message;
                    args[3] = important;
                    args[4] = Integer.valueOf(mask);
                    args[5] = null;
                    Object newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (JsonTip) newInstance;
                }
                throw Util.missingProperty("message", "message", reader);
            }
            throw Util.missingProperty("slug", "slug", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        JsonTip jsonTip = (JsonTip) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonTip != null) {
            writer.beginObject();
            writer.name("slug");
            this.stringAdapter.toJson(writer, jsonTip.slug);
            writer.name("question");
            // The url field is written under the JSON key question, the same key that fromJson
            // reads into the second constructor argument.
            this.nullableStringAdapter.toJson(writer, jsonTip.url);
            writer.name("message");
            this.stringAdapter.toJson(writer, jsonTip.message);
            writer.name("important");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(jsonTip.important));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(29, "GeneratedJsonAdapter(" + "JsonTip" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases, so any Throwable is thrown without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
