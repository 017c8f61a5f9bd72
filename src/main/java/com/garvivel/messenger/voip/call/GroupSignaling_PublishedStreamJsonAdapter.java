/*
 * Maps a GroupSignaling.PublishedStream to and from a JSON object with six keys. "type" and "mid"
 * are required non-null strings; "mindex" is an optional non-null int; "codec", "vp9_profile" and
 * "h264_profile" are optional and may be null. A bit mask records which optional keys were read:
 * when all four appeared, the public six-argument constructor is used, otherwise a constructor
 * that also takes the mask fills the absent ones with the class's defaults. That constructor is
 * found once by reflection and cached. Writing always emits all six keys.
 */
package com.garvivel.messenger.voip.call;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
* {@link z8.t_2} for {@link GroupSignaling.PublishedStream}.
*/
public final class GroupSignaling_PublishedStreamJsonAdapter extends JsonAdapter {
    /**
     * This holds the defaults-aware constructor, looked up lazily. It is volatile so other threads
     * see the stored reference; two threads racing on the first parse each do the lookup once and
     * store the same constructor.
     */
    public volatile Constructor constructorRef;
    public final Options options;
    /**
     * Also used for "mid"; both are plain strings whose nulls the caller rejects.
     */
    public final JsonAdapter typeAdapter;
    /**
     * Also used for "vp9_profile" and "h264_profile"; nulls from it are kept, since these three
     * fields accept null.
     */
    public final JsonAdapter codecAdapter;
    public final JsonAdapter mindexAdapter;

    public GroupSignaling_PublishedStreamJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("type", "codec", "mid", "mindex", "vp9_profile", "h264_profile");
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.codecAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "codec");
        this.mindexAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "mindex");
    }

    @Override
    public final GroupSignaling.PublishedStream fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The mindex local starts at 0 only so it can be passed to the reflective constructor;
        // while its mask bit stays set, that constructor applies the class default instead.
        Integer _tmp_mindex  = 0;
        // All bits start set. Reading codec, mindex, vp9_profile and h264_profile clears bits 1,
        // 3, 4 and 5 (values 2, 8, 16, 32). Bits 0 and 2, for type and mid, are never cleared
        // because those values are required.
        int _mask0 = -1;
        String type = null;
        String codec = null;
        String mid = null;
        String vp9Profile = null;
        String h264Profile = null;
        reader.beginObject();
        while (reader.hasNext()) {
             switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    type  = (String) this.typeAdapter.fromJson(reader);
                    if (type  == null) {throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    codec  = (String) this.codecAdapter.fromJson(reader);
                    // -3 is ~2 and clears bit 1 for codec; a JSON null still counts as present, so
                    // codec becomes null rather than its default.
                    _mask0 &= -3;
                    break;
                case 2:
                    mid  = (String) this.typeAdapter.fromJson(reader);
                    if (mid  == null) {throw Util.unexpectedNull("mid", "mid", reader);
                    }
                    break;
                case 3:
                    _tmp_mindex  = (Integer) this.mindexAdapter.fromJson(reader);
                    if (_tmp_mindex  == null) {throw Util.unexpectedNull("mindex", "mindex", reader);
                    }
                    // -9 is ~8 and clears bit 3; this runs only after the null check, so a null
                    // mindex never reaches the mask.
                    _mask0 &= -9;
                    break;
                case 4:
                    vp9Profile  = (String) this.codecAdapter.fromJson(reader);
                    _mask0 &= -17;
                    break;
                case 5:
                    h264Profile  = (String) this.codecAdapter.fromJson(reader);
                    _mask0 &= -33;
                    break;
             }
        }
        reader.endObject();
        // -59 is ~(2 + 8 + 16 + 32), meaning every optional key was present and the plain
        // constructor suffices. An object holding only type and mid leaves the mask at -1 and
        // takes the reflective path below.
        if (_mask0 == -59) {
             if (type  == null) {throw Util.missingProperty("type", "type", reader);
             }  if (mid  == null) {throw Util.missingProperty("mid", "mid", reader);
             }
            return new GroupSignaling.PublishedStream(type , codec , mid , _tmp_mindex .intValue(), vp9Profile , h264Profile );
        } else {
            try {
                Constructor constructorRef = this.constructorRef;
                if (constructorRef == null) {
                    Class intClass = int.class;
                    // The parameter list is the six properties, an int mask and a marker class
                    // that singles out this constructor; the mask is passed boxed and the marker
                    // as null.
                    constructorRef = GroupSignaling.PublishedStream.class.getDeclaredConstructor(String.class, String.class, String.class, intClass, String.class, String.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                    Intrinsics.checkNotNullExpressionValue(constructorRef, "also(...)");
                }
                 // Required keys are checked only after the constructor lookup, so a lookup
                 // failure surfaces before a missing-property error.
                 if (type  == null) {throw Util.missingProperty("type", "type", reader);
                 }  if (mid  == null) {throw Util.missingProperty("mid", "mid", reader);
                 }
                // Arguments are in property order; the boxed mask tells the constructor which of
                // codec, mindex, vp9Profile and h264Profile to replace with defaults.
                Object newInstance = constructorRef.newInstance(type , codec , mid , _tmp_mindex , vp9Profile , h264Profile , Integer.valueOf(_mask0), null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return (GroupSignaling.PublishedStream) newInstance;
            } catch (Throwable thrown) {
                // Reflection and missing-property exceptions pass through rethrow and reach the
                // caller as thrown, without being wrapped.
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        GroupSignaling.PublishedStream value_ = (GroupSignaling.PublishedStream) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.getType());
        writer.name("codec");
        this.codecAdapter.toJson(writer, value_.getCodec());
        writer.name("mid");
        this.typeAdapter.toJson(writer, value_.getMid());
        writer.name("mindex");
        // mindex is boxed for the shared Integer adapter, which writes it as a JSON number.
        this.mindexAdapter.toJson(writer, Integer.valueOf(value_.getMindex()));
        writer.name("vp9_profile");
        this.codecAdapter.toJson(writer, value_.getVp9Profile());
        writer.name("h264_profile");
        this.codecAdapter.toJson(writer, value_.getH264Profile());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(52, "GeneratedJsonAdapter(GroupSignaling.PublishedStream)");
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
