/*
 * Converts UserProfile objects to and from a JSON object with ten snake_case keys. Each value goes
 * through a per-type adapter that is fetched from the Moshi instance once, at construction.
 * fromJson reads the keys in any order and keeps each value in a local variable. It also records
 * in a bitmask which of the eight defaulted properties arrived. When all eight arrived, the public
 * constructor is called directly; otherwise a reflectively found constructor that takes the mask
 * fills in the declared defaults, and that constructor is cached in a volatile field shared across
 * calls. toJson writes all ten keys in a fixed order.
 */
package com.garvivel.messenger.model.messages;

import jsonwriting.JsonFieldWriter;

import text.StringBuilders;

import json.ByteArrayQualifier;

import sets.SetFactory;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class UserProfileJsonAdapter extends JsonAdapter {
    /**
     * Set on the first read that lacks a defaulted property and reused after that. It is volatile
     * so other threads see the cached value; a race between threads only repeats the lookup.
     */
    public volatile Constructor constructor;
    /**
     * The array order is the index selectName returns, so the case numbers in fromJson depend on
     * it. Adding or reordering names means renumbering the switch.
     */
    public final Options options = Options.of("first_name", "last_name", "xavatar", "locale", "timezone", "collect_data", "tutorial_shown", "school", "classroom", "disable_quizzes");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter schoolAdapter;
    public final JsonAdapter byteArrayAdapter;

    public UserProfileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        // One String adapter serves first_name, last_name, locale and timezone. The last argument
        // only names the property in Moshi's diagnostics.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
        // The qualifier makes Moshi pick the byte[] adapter registered for that annotation instead
        // of its plain byte[] handling.
        this.byteArrayAdapter = moshi.adapter(byte[].class, SetFactory.setOf(new ByteArrayQualifier(2)), "xavatar");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "collectData");
        this.schoolAdapter = moshi.adapter(School.class, EmptySet.INSTANCE, "school");
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "classroom");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            UserProfile userProfile;
            Intrinsics.checkNotNullParameter((Object) reader, "reader");
            // False is only a placeholder for the three boolean locals. If a key is absent, its
            // mask bit stays set and the constructor uses its own default instead of this value.
            Boolean bool = Boolean.FALSE;
            reader.beginObject();
            // Each cleared bit marks a property with a default value that was present in the JSON.
            int i = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            byte[] bArr = null;
            Boolean bool2 = bool;
            Boolean bool3 = bool2;
            UUID uuid = null;
            School school = null;
            while (reader.hasNext()) {
                // Unknown keys give -1 and are skipped together with their values. A repeated key
                // overwrites the earlier value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // first_name and last_name take no mask bit and no null check. An absent
                        // key and an explicit null both leave null here.
                        str2 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        str3 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        bArr = (byte[]) this.byteArrayAdapter.fromJson(reader);
                        // -5 clears bit 2 (value 4), which is the constructor position of xavatar;
                        // each later case clears the bit of its own position. An explicit null
                        // still clears the bit, so null is passed rather than the default.
                        i &= -5;
                        break;
                    case 3:
                        str4 = (String) this.stringAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        str = (String) this.stringAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        Boolean bool4 = (Boolean) this.booleanAdapter.fromJson(reader);
                        // The three booleans reject an explicit JSON null with unexpectedNull. An
                        // absent key just leaves its bit set.
                        if (bool4 != null) {
                            bool = bool4;
                            i &= -33;
                            break;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("collectData", "collect_data", reader);
                        }
                    case 6:
                        Boolean bool5 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool5 != null) {
                            bool2 = bool5;
                            i &= -65;
                            break;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("inviteHelpShown", "tutorial_shown", reader);
                        }
                    case 7:
                        School school2 = (School) this.schoolAdapter.fromJson(reader);
                        i &= -129;
                        school = school2;
                        break;
                    case 8:
                        UUID uuid2 = (UUID) this.uuidAdapter.fromJson(reader);
                        i &= -257;
                        uuid = uuid2;
                        break;
                    case 9:
                        Boolean bool6 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool6 != null) {
                            bool3 = bool6;
                            i &= -513;
                            break;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("quizzesDisabled", "disable_quizzes", reader);
                        }
                }
            }
            reader.endObject();
            // -1021 is -1 with bits 2 through 9 cleared (4+8+16+32+64+128+256+512 = 1020), meaning
            // all eight defaulted keys were read. A JSON missing only collect_data gives -989 and
            // takes the reflective path.
            if (i == -1021) {
                userProfile = new UserProfile(str2, str3, bArr, str4, str, bool.booleanValue(), bool2.booleanValue(), school, uuid, bool3.booleanValue());
            } else {
                Constructor constructor2 = this.constructor;
                if (constructor2 == null) {
                    Class<UserProfile> cls = UserProfile.class;
                    // The parameters are the ten property types, then the int mask and Moshi's
                    // marker type. This is the shape of the constructor Kotlin generates for
                    // default arguments.
                    Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[]{String.class, String.class, byte[].class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, School.class, UUID.class, Boolean.TYPE, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructor = declaredConstructor;
                    Intrinsics.checkNotNullExpressionValue((Object) declaredConstructor, "also(...)");
                    constructor2 = declaredConstructor;
                }
                // The trailing null fills the marker slot. Set mask bits make the constructor
                // ignore the placeholder values passed for absent keys.
                Object newInstance = constructor2.newInstance(new Object[]{str2, str3, bArr, str4, str, bool, bool2, school, uuid, bool3, Integer.valueOf(i), null});
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                userProfile = (UserProfile) newInstance;
            }
            return userProfile;
        } catch (Throwable thrown) {
            // Reflection's checked exceptions and reader errors both land here and are rethrown
            // unchanged, since this fromJson declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.checkNotNullParameter((Object) writer, "writer");
        // A null profile is rejected with the exception below; callers that need to write null
        // must wrap the adapter with nullSafe().
        if (userProfile != null) {
            writer.beginObject();
            writer.name("first_name");
            this.stringAdapter.toJson(writer, userProfile.firstName);
            writer.name("last_name");
            this.stringAdapter.toJson(writer, userProfile.lastName);
            writer.name("xavatar");
            this.byteArrayAdapter.toJson(writer, userProfile.xavatar);
            writer.name("locale");
            this.stringAdapter.toJson(writer, userProfile.locale);
            writer.name("timezone");
            this.stringAdapter.toJson(writer, userProfile.timezone);
            writer.name("collect_data");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(userProfile.collectData));
            writer.name("tutorial_shown");
            // No name call precedes the school value below, so the "school" name passed to this
            // helper is what keys that value after tutorial_shown is written.
            JsonFieldWriter.writeValueAndName(userProfile.inviteHelpShown, this.booleanAdapter, writer, "school");
            this.schoolAdapter.toJson(writer, userProfile.school);
            writer.name("classroom");
            this.uuidAdapter.toJson(writer, userProfile.classroom);
            writer.name("disable_quizzes");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(userProfile.quizzesDisabled));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 33 equals the length of the returned text.
        return StringBuilders.build(33, "GeneratedJsonAdapter(UserProfile)");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
