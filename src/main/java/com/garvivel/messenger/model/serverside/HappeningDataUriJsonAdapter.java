/*
 * Converts HappeningDataUri to and from a JSON object with the keys file and bgcolor. file is
 * required and must not be null; bgcolor is optional. When bgcolor is absent, fromJson builds the
 * object through a cached reflective constructor that takes a bitmask, so the class's own default
 * color applies. toJson always writes both keys, read through getUri and getBgColor.
 */
package com.garvivel.messenger.model.serverside;

import text.StringBuilders;

import servermodel.ColorQualifier;

import sets.SetFactory;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class HappeningDataUriJsonAdapter extends JsonAdapter {
    public final JsonAdapter bgColorAdapter;
    /**
     * Looked up on the first read without bgcolor and reused afterwards. It is volatile so the
     * cached value is visible across threads.
     */
    public volatile Constructor constructor;
    public final Options options = Options.of("file", "bgcolor");
    public final JsonAdapter uriAdapter;

    public HappeningDataUriJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        this.uriAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uri");
        // Moshi must have an int adapter registered for ColorQualifier; that adapter decides how
        // the JSON color becomes an int.
        this.bgColorAdapter = moshi.adapter(Integer.TYPE, SetFactory.setOf(new ColorQualifier()), "bgColor");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            HappeningDataUri happeningDataUri;
            Intrinsics.checkNotNullParameter((Object) reader, "reader");
            // 0 is only a placeholder. When bgcolor is absent, the mask makes the constructor
            // ignore it.
            Integer num = 0;
            reader.beginObject();
            // A cleared bit marks the defaulted bgcolor as present in the JSON.
            int i = -1;
            String str = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        Integer num2 = (Integer) this.bgColorAdapter.fromJson(reader);
                        if (num2 != null) {
                            num = num2;
                            // -3 is -1 with bit 1 cleared, bit 1 being bgColor's position in the
                            // constructor. It is assigned rather than masked because only this one
                            // bit is tracked.
                            i = -3;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("bgColor", "bgcolor", reader);
                        }
                    }
                } else {
                    str = (String) this.uriAdapter.fromJson(reader);
                    if (str == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("uri", "file", reader);
                    }
                }
            }
            reader.endObject();
            // -3 means bgcolor was read, so the public two-argument constructor is used.
            if (i == -3) {
                if (str != null) {
                    happeningDataUri = new HappeningDataUri(str, num.intValue());
                } else {
                    throw com.squareup.moshi.internal.Util.missingProperty("uri", "file", reader);
                }
            } else {
                // The lookup runs before the file check below, so a JSON missing file still caches
                // the constructor before it fails.
                Constructor constructor2 = this.constructor;
                if (constructor2 == null) {
                    Class<HappeningDataUri> cls = HappeningDataUri.class;
                    // The parameters are String, int, then the int mask and Moshi's marker type,
                    // the shape Kotlin generates for default arguments.
                    Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructor = declaredConstructor;
                    Intrinsics.checkNotNullExpressionValue((Object) declaredConstructor, "also(...)");
                    constructor2 = declaredConstructor;
                }
                if (str != null) {
                    // Here i is always -1, so the constructor supplies the default bgColor in
                    // place of the 0 placeholder; the trailing null fills the marker slot.
                    Object newInstance = constructor2.newInstance(new Object[]{str, num, Integer.valueOf(i), null});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    happeningDataUri = (HappeningDataUri) newInstance;
                } else {
                    throw com.squareup.moshi.internal.Util.missingProperty("uri", "file", reader);
                }
            }
            return happeningDataUri;
        } catch (Throwable thrown) {
            // Reflection's checked exceptions and reader errors are rethrown as they are, since
            // this fromJson declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        HappeningDataUri happeningDataUri = (HappeningDataUri) obj;
        Intrinsics.checkNotNullParameter((Object) writer, "writer");
        if (happeningDataUri != null) {
            writer.beginObject();
            writer.name("file");
            this.uriAdapter.toJson(writer, happeningDataUri.getUri());
            writer.name("bgcolor");
            this.bgColorAdapter.toJson(writer, Integer.valueOf(happeningDataUri.getBgColor()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 38 equals the length of the returned text.
        return StringBuilders.build(38, "GeneratedJsonAdapter(HappeningDataUri)");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
