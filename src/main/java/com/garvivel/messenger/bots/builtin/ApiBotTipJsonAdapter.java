/*
 * Reads and writes ApiBotTip as a JSON object with keys slug, question, message and important.
 * slug and message are required and may not be null; question may be null, and important stays
 * false when absent. A bit mask records which optional keys were seen. When both were present, the
 * public constructor is called directly. Otherwise a constructor taking the fields plus the mask
 * is looked up once by reflection, cached, and given the mask.
 */
package com.garvivel.messenger.bots.builtin;

import text.StringHelper;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import checks.NullChecks;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import support.AdapterSupport;

public final class ApiBotTipJsonAdapter extends JsonAdapter {
    /**
     * Reflective constructor cached after the first lookup. It is volatile so that a reference
     * written by one thread is seen by others; a race only causes a repeated lookup.
     */
    public volatile Constructor constructorRef;
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter booleanAdapter;

    public ApiBotTipJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull(moshi, "moshi");
        this.options = Options.of("slug", "question", "message", "important");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "slug");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "question");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "important");
    }

    @Override // json.ValueAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            NullChecks.checkParameterNotNull(reader, "reader");
            Boolean important = Boolean.FALSE;
            reader.beginObject();
            String slug = null;
            String question = null;
            String message = null;
            // Starts with every bit set; a bit is cleared when its optional key is read: bit 1 for
            // question and bit 3 for important.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    Object value = this.booleanAdapter.fromJson(reader);
                                    if (value != null) {
                                        important = (Boolean) value;
                                        // -9 is ~8, which clears bit 3.
                                        mask &= -9;
                                    } else {
                                        throw AdapterSupport.unexpectedNull("important", "important", reader);
                                    }
                                }
                            } else if ((message = (String) this.stringAdapter.fromJson(reader)) == null) {
                                throw AdapterSupport.unexpectedNull("message", "message", reader);
                            }
                        } else {
                            question = (String) this.nullableStringAdapter.fromJson(reader);
                            // -3 is ~2, which clears bit 1. This happens even when question is
                            // null, because null is an accepted value.
                            mask &= -3;
                        }
                    } else if ((slug = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw AdapterSupport.unexpectedNull("slug", "slug", reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -11 equals -1 with bits 1 and 3 cleared, meaning both optional keys were read. For
            // an object with only slug, message and important, only bit 3 is cleared, the mask is
            // -9, and the reflective path below runs.
            if (mask == -11) {
                if (slug == null) {
                    throw AdapterSupport.missingProperty("slug", "slug", reader);
                } else if (message != null) {
                    return new ApiBotTip(slug, question, message, important.booleanValue());
                } else {
                    throw AdapterSupport.missingProperty("message", "message", reader);
                }
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    Class intType = Integer.TYPE;
                    // Parameters are the four fields, the int mask and the adapter's marker type;
                    // the marker argument is passed as null at construction.
                    constructor = ApiBotTip.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.TYPE, intType, AdapterSupport.CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    NullChecks.checkExpressionNotNull(constructor, "also(...)");
                }
                if (slug == null) {
                    throw AdapterSupport.missingProperty("slug", "slug", reader);
                } else if (message != null) {
                    // important is still FALSE here if its key was absent, and in that case the
                    // mask passed in keeps bit 3 set.
                    Object newInstance = constructor.newInstance(slug, question, message, important, Integer.valueOf(mask), null);
                    NullChecks.checkExpressionNotNull(newInstance, "newInstance(...)");
                    return (ApiBotTip) newInstance;
                } else {
                    throw AdapterSupport.missingProperty("message", "message", reader);
                }
            }
        } catch (Throwable thrown) {
            // Every failure leaves this method unchanged, including reflection errors and the
            // missing-property and unexpected-null exceptions thrown above.
            throw rethrow(thrown);
        }
    }

    @Override // json.ValueAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiBotTip apiBotTip = (ApiBotTip) obj;
        NullChecks.checkParameterNotNull(writer, "writer");
        if (apiBotTip != null) {
            writer.beginObject();
            writer.name("slug");
            this.stringAdapter.toJson(writer, apiBotTip.slug);
            writer.name("question");
            // The question key is written even when its value is null, through the nullable
            // adapter.
            this.nullableStringAdapter.toJson(writer, apiBotTip.question);
            writer.name("message");
            this.stringAdapter.toJson(writer, apiBotTip.message);
            writer.name("important");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(apiBotTip.important));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // json.ValueAdapter
    public final String toString() {
        return StringHelper.build(31, "GeneratedJsonAdapter(ApiBotTip)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
