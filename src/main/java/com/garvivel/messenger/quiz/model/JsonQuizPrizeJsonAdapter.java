/*
 * Converts JsonQuizPrize to and from a JSON object with the keys type and value. type is required
 * and must not be null; value is optional and may be null. When value was present, the public
 * constructor is used. When it was absent, a defaults-aware constructor, found by reflection and
 * cached in a volatile field, is called so that the class supplies its default. toJson always
 * writes both keys.
 */
package com.garvivel.messenger.quiz.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import unnamed.PrizeType;

public final class JsonQuizPrizeJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("type", "value");

    public final JsonAdapter typeAdapter;

    public final JsonAdapter valueAdapter;

    /**
     * Looked up only for objects that lack value, then reused.
     */
    public volatile Constructor constructor;


    public JsonQuizPrizeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.typeAdapter = moshi.adapter(PrizeType.class, EmptySet.INSTANCE, "type");
        this.valueAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            PrizeType type = null;
            // -3 means the defaulted "value" property was read.
            int mask = -1;
            // value stays null whether the key was absent or explicitly null; the mask, not this
            // local, tells the two cases apart.
            String value = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        value = (String) this.valueAdapter.fromJson(reader);
                        // A plain assignment works instead of &= because value is the only
                        // defaulted property, at bit 1, and -3 is ~2. An explicit null also sets
                        // it, so the null is kept instead of the default.
                        mask = -3;
                    }
                } else if ((type = (PrizeType) this.typeAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            }
            reader.endObject();
            if (mask == -3) {
                if (type != null) {
                    return new JsonQuizPrize(type, value);
                }
                throw Util.missingProperty("type", "type", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // The parameters are type, value, the int mask and the marker type.
                constructor = JsonQuizPrize.class.getDeclaredConstructor(PrizeType.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            if (type != null) {
                // Example: an object with only type leaves the mask at -1, so bit 1 asks the
                // constructor for value's default, and null fills the marker slot.
                Object newInstance = constructor.newInstance(type, value, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return (JsonQuizPrize) newInstance;
            }
            throw Util.missingProperty("type", "type", reader);
        } catch (Throwable thrown) {
            // Exceptions from reflection or from the reader propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonQuizPrize jsonQuizPrize = (JsonQuizPrize) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null prize needs nullSafe().
        if (jsonQuizPrize == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, jsonQuizPrize.getType());
        writer.name("value");
        this.valueAdapter.toJson(writer, jsonQuizPrize.getValue());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 equals the length of the appended text.
        StringBuilder builder = new StringBuilder(35);
        builder.append("GeneratedJsonAdapter(JsonQuizPrize)");
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
