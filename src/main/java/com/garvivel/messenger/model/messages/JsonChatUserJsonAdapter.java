/*
 * Converts between JSON objects and JsonChatUser values with Moshi. The constructor builds an
 * Options table of eight JSON keys and fetches one Moshi adapter per property type, and both
 * directions hand each value to those adapters. fromJson reads keys in any order, skips unknown
 * keys, and records in an int mask whether date_joined appeared. When it appeared, the object is
 * built through the public constructor; otherwise a reflectively found constructor that takes the
 * mask and a marker argument is used and cached in constructorRef. toJson writes all eight keys in
 * a fixed order, and failures from either path leave through rethrow unchanged.
 */
package com.garvivel.messenger.model.messages;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import unnamed.Gender;

import com.squareup.moshi.internal.Util;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import ui.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

public final class JsonChatUserJsonAdapter extends JsonAdapter {

    /**
     * Keys in the order uuid, username, first_name, gender, date_birth, date_joined, profile,
     * active. selectName returns the index into this table, and that index is the case number in
     * fromJson, so inserting or reordering a key shifts every case.
     */
    public final Options options;
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter usernameAdapter;
    public final JsonAdapter genderAdapter;
    public final JsonAdapter birthDateAdapter;
    public final JsonAdapter joinDateAdapter;
    public final JsonAdapter profileAdapter;
    public final JsonAdapter isActiveAdapter;
    /**
     * Null until the first input that lacks date_joined, then reused for every later call;
     * volatile so a value stored by one thread is visible to others.
     */
    public volatile Constructor<JsonChatUser> constructorRef;

    public JsonChatUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("uuid", "username", "first_name", "gender",
                "date_birth", "date_joined", "profile", "active");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(UUID.class, noAnnotations, "uuid");
        // This one String adapter also reads and writes first_name.
        this.usernameAdapter = moshi.adapter(String.class, noAnnotations, "username");
        this.genderAdapter = moshi.adapter(Gender.class, noAnnotations, "gender");
        this.birthDateAdapter = moshi.adapter(LocalDate.class, noAnnotations, "birthDate");
        // Obtained through AdapterUtils instead of directly from moshi; fromJson casts its result
        // to Long and toJson passes it a boxed Long.
        this.joinDateAdapter = AdapterUtils.adapterFor(3, moshi, Long.TYPE, "joinDate");
        this.profileAdapter = moshi.adapter(UserProfile.class, noAnnotations, "profile");
        this.isActiveAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isActive");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Placeholder for the defaulted join date. If date_joined never appears, this 0 is
            // what the reflective constructor receives, along with a mask whose bit 5 is still
            // set.
            Long joinDate = 0L;
            // All bits start set, and only reading date_joined clears one of them (bit 5, value
            // 32).
            int mask = -1;
            String username = null;
            UUID uuid = null;
            Boolean isActive = null;
            String firstName = null;
            Gender gender = null;
            LocalDate birthDate = null;
            UserProfile profile = null;
            // Keys may arrive in any order; a repeated key overwrites the value read earlier.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys not in options are skipped together with their values, so extra fields
                    // never cause an error.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        uuid = (UUID) this.uuidAdapter.fromJson(reader);
                        // A key that is present with a JSON null fails here with unexpectedNull; a
                        // key that is absent is only caught after the loop by missingProperty.
                        if (uuid == null) {
                            throw Util.unexpectedNull("uuid", "uuid", reader);
                        }
                        break;
                    case 1:
                        username = (String) this.usernameAdapter.fromJson(reader);
                        if (username == null) {
                            throw Util.unexpectedNull("username", "username", reader);
                        }
                        break;
                    case 2:
                        firstName = (String) this.usernameAdapter.fromJson(reader);
                        if (firstName == null) {
                            throw Util.unexpectedNull("firstName", "first_name", reader);
                        }
                        break;
                    case 3:
                        // gender has no null check, so a JSON null and a missing key both leave it
                        // null, and it is passed on as null on both construction paths.
                        gender = (Gender) this.genderAdapter.fromJson(reader);
                        break;
                    case 4:
                        birthDate = (LocalDate) this.birthDateAdapter.fromJson(reader);
                        if (birthDate == null) {
                            throw Util.unexpectedNull("birthDate", "date_birth", reader);
                        }
                        break;
                    case 5:
                        joinDate = (Long) this.joinDateAdapter.fromJson(reader);
                        if (joinDate == null) {
                            throw Util.unexpectedNull("joinDate", "date_joined", reader);
                        }
                        // -33 is ~32, so this clears bit 5, matching joinDate's position as the
                        // sixth constructor parameter. Example: -1 & -33 = -33.
                        mask &= -33;
                        break;
                    case 6:
                        profile = (UserProfile) this.profileAdapter.fromJson(reader);
                        if (profile == null) {
                            throw Util.unexpectedNull("profile", "profile", reader);
                        }
                        break;
                    case 7:
                        isActive = (Boolean) this.isActiveAdapter.fromJson(reader);
                        if (isActive == null) {
                            throw Util.unexpectedNull("isActive", "active", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor applies.
            if (mask == -33) {
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                if (username == null) {
                    throw Util.missingProperty("username", "username", reader);
                }
                if (firstName == null) {
                    throw Util.missingProperty("firstName", "first_name", reader);
                }
                if (birthDate == null) {
                    throw Util.missingProperty("birthDate", "date_birth", reader);
                }
                // Unboxing cannot fail here, because joinDate starts at 0 and case 5 rejects null.
                long joinDateValue = joinDate;
                if (profile == null) {
                    throw Util.missingProperty("profile", "profile", reader);
                }
                if (isActive == null) {
                    throw Util.missingProperty("isActive", "active", reader);
                }
                return new JsonChatUser(uuid, username, firstName, gender, birthDate, joinDateValue, profile, isActive);
            }
            // Reached only when date_joined was absent, with mask still -1.
            Constructor<JsonChatUser> declaredConstructor = this.constructorRef;
            if (declaredConstructor == null) {
                Class cls = Long.TYPE;
                // The parameter list must match the constructor declared on JsonChatUser exactly:
                // the eight properties, an int mask, then the Util.DEFAULT_CONSTRUCTOR_MARKER marker type. Otherwise
                // getDeclaredConstructor throws NoSuchMethodException.
                declaredConstructor = JsonChatUser.class.getDeclaredConstructor(UUID.class, String.class, String.class, Gender.class, LocalDate.class, cls, UserProfile.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
            }
            // These repeat the required-property checks because this path bypasses the branch
            // above.
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader);
            }
            if (username == null) {
                throw Util.missingProperty("username", "username", reader);
            }
            if (firstName == null) {
                throw Util.missingProperty("firstName", "first_name", reader);
            }
            if (birthDate == null) {
                throw Util.missingProperty("birthDate", "date_birth", reader);
            }
            if (profile == null) {
                throw Util.missingProperty("profile", "profile", reader);
            }
            if (isActive == null) {
                throw Util.missingProperty("isActive", "active", reader);
            }
            // Arguments follow the lookup order: joinDate is the 0 placeholder, mask is -1, and
            // the marker slot gets null.
            JsonChatUser newInstance = declaredConstructor.newInstance(uuid, username, firstName, gender, birthDate, joinDate, profile, Boolean.valueOf(isActive), Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Catches everything, including the JsonDataException from the checks and reflective
            // exceptions such as NoSuchMethodException or InvocationTargetException, and lets each
            // one out unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonChatUser jsonChatUser = (JsonChatUser) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused instead of being written as JSON null; the message names
        // nullSafe() as the way to allow nulls.
        if (jsonChatUser == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uuid");
        this.uuidAdapter.toJson(writer, jsonChatUser.getUuid());
        writer.name("username");
        this.usernameAdapter.toJson(writer, jsonChatUser.getUsername());
        writer.name("first_name");
        this.usernameAdapter.toJson(writer, jsonChatUser.getFirstName());
        writer.name("gender");
        this.genderAdapter.toJson(writer, jsonChatUser.getGender());
        writer.name("date_birth");
        this.birthDateAdapter.toJson(writer, jsonChatUser.getDateOfBirth());
        writer.name("date_joined");
        this.joinDateAdapter.toJson(writer, Long.valueOf(jsonChatUser.getJoinDate()));
        writer.name("profile");
        this.profileAdapter.toJson(writer, jsonChatUser.getProfile());
        writer.name("active");
        this.isActiveAdapter.toJson(writer, Boolean.valueOf(jsonChatUser.isActive()));
        writer.endObject();
    }

    public String toString() {
        // The numeric argument 34 equals the character count of the label string.
        return ui.AdapterUtils.buildString(34, "GeneratedJsonAdapter(JsonChatUser)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
