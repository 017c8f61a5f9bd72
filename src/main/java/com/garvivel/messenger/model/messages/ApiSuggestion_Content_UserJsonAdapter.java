/*
 * Converts JSON objects to ApiSuggestion$Content$User and back. While reading, an int mask records
 * whether date_joined was seen. If it was, the ordinary constructor is called directly. If not,
 * the Kotlin defaults constructor (extra mask and marker parameters) is invoked by reflection so
 * that joinDate's declared default applies, and that constructor is looked up once and kept in
 * cachedConstructor. The keys uuid, username, first_name, date_birth and profile are required and
 * must not be null, while gender may be null or missing. Every throwable from reading or
 * reflection leaves through rethrow unchanged.
 */
package com.garvivel.messenger.model.messages;

import kotlin.collections.EmptySet;

import unnamed.Gender;

import com.squareup.moshi.internal.Util;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import qualifiers.QualifierImpl;

import kotlin.collections.SetsKt;

import strings.Strings;

public final class ApiSuggestion_Content_UserJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter usernameAdapter;
    public final JsonAdapter genderAdapter;
    public final JsonAdapter dateOfBirthAdapter;
    public final JsonAdapter joinDateAdapter;
    public final JsonAdapter profileAdapter;
    /**
     * Filled lazily on the first read that lacks date_joined. Two threads may both perform the
     * lookup, and either result is stored; volatile makes the stored reference visible to later
     * readers.
     */
    public volatile Constructor cachedConstructor;

    public ApiSuggestion_Content_UserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "uuid");
        // The case numbers in fromJson are positions in this list, from uuid (0) to profile (6).
        this.options = Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile");
        usernameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
        genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
        dateOfBirthAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "dateOfBirth");
        // joinDate goes through the long adapter Moshi has registered for this qualifier, not the
        // plain long adapter.
        joinDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new QualifierImpl(9)), "joinDate");
        profileAdapter = moshi.adapter(UserProfile.class, EmptySet.INSTANCE, "profile");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // This placeholder value is handed to the defaults constructor when date_joined is
            // absent; the set mask bit makes that constructor use the declared default instead.
            Long joinDate = 0L;
            // All bits set means that every defaultable parameter takes its default.
            int mask = -1;

            UUID uuid = null;
            String username = null;
            String firstName = null;
            Gender gender = null;
            LocalDate dateOfBirth = null;
            UserProfile profile = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Object uuidOrNull = uuidAdapter.fromJson(reader);
                        if (uuidOrNull == null) {
                            throw Util.unexpectedNull("uuid", "uuid", reader);
                        }
                        uuid = (UUID) uuidOrNull;
                        break;
                    case 1:
                        Object usernameOrNull = usernameAdapter.fromJson(reader);
                        if (usernameOrNull == null) {
                            throw Util.unexpectedNull("username", "username", reader);
                        }
                        username = (String) usernameOrNull;
                        break;
                    case 2:
                        // first_name shares the plain String adapter with username.
                        Object firstNameOrNull = usernameAdapter.fromJson(reader);
                        if (firstNameOrNull == null) {
                            throw Util.unexpectedNull("firstName", "first_name", reader);
                        }
                        firstName = (String) firstNameOrNull;
                        break;
                    case 3:
                        // gender is the one field that accepts null, and it may also be absent.
                        gender = (Gender) genderAdapter.fromJson(reader);
                        break;
                    case 4:
                        Object dateOfBirthOrNull = dateOfBirthAdapter.fromJson(reader);
                        if (dateOfBirthOrNull == null) {
                            throw Util.unexpectedNull("dateOfBirth", "date_birth", reader);
                        }
                        dateOfBirth = (LocalDate) dateOfBirthOrNull;
                        break;
                    case 5:
                        joinDate = (Long) joinDateAdapter.fromJson(reader);
                        if (joinDate == null) {
                            throw Util.unexpectedNull("joinDate", "date_joined", reader);
                        }
                        // -33 is -1 with bit 5 (value 32) cleared. Bit 5 corresponds to joinDate,
                        // the sixth constructor parameter, so clearing it tells the constructor
                        // the value was supplied.
                        mask = -33;
                        break;
                    case 6:
                        profile = (UserProfile) profileAdapter.fromJson(reader);
                        if (profile == null) {
                            throw Util.unexpectedNull("profile", "profile", reader);
                        }
                        break;
                }
            }

            reader.endObject();
            // Bit 5 cleared: the defaulted joinDate was read, so the primary constructor is used.
            if (mask == -33) {
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                UUID uuid1 = uuid;
                if (username == null) {
                    throw Util.missingProperty("username", "username", reader);
                }
                String username1 = username;
                if (firstName == null) {
                    throw Util.missingProperty("firstName", "first_name", reader);
                }
                String firstName1 = firstName;
                if (dateOfBirth == null) {
                    throw Util.missingProperty("dateOfBirth", "date_birth", reader);
                }
                LocalDate dateOfBirth1 = dateOfBirth;
                // This value is non-null because case 5 rejects a null date_joined.
                Long joinDate1 = joinDate;
                if (profile == null) {
                    throw Util.missingProperty("profile", "profile", reader);
                }
                UserProfile profile1 = profile;
                return new ApiSuggestion$Content$User(uuid1, username1, firstName1, gender, dateOfBirth1, joinDate1.longValue(), profile1);
            } else {
                // Reached only when date_joined never appeared, so mask is still -1.
                Constructor constructor = cachedConstructor;
                if (constructor == null) {
                    // The parameter list is the seven properties followed by the int mask and
                    // Moshi's marker type, which matches the Kotlin-generated defaults
                    // constructor.
                    constructor = ApiSuggestion$Content$User.class.getDeclaredConstructor(UUID.class, String.class, String.class, Gender.class, LocalDate.class, Long.TYPE, UserProfile.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    cachedConstructor = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The required-field checks run after the constructor lookup, so a missing key
                // still surfaces as missingProperty rather than a reflection error.
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                if (username == null) {
                    throw Util.missingProperty("username", "username", reader);
                }
                if (firstName == null) {
                    throw Util.missingProperty("firstName", "first_name", reader);
                }
                if (dateOfBirth == null) {
                    throw Util.missingProperty("dateOfBirth", "date_birth", reader);
                }
                if (profile == null) {
                    throw Util.missingProperty("profile", "profile", reader);
                }
                // Receives the placeholder 0L for joinDate, mask -1 and a null marker; bit 5 being
                // set makes the constructor substitute joinDate's default.
                Object instance = constructor.newInstance(uuid, username, firstName, gender, dateOfBirth, joinDate, profile, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return (ApiSuggestion$Content$User) instance;
            }
        } catch (Throwable th) {
            // JsonDataException from the checks and the checked exceptions from reflection
            // propagate as they are, without wrapping.
            throw rethrow(th);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        ApiSuggestion$Content$User user = (ApiSuggestion$Content$User) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (user == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uuid");
        uuidAdapter.toJson(writer, user.getUuid());
        writer.name("username");
        usernameAdapter.toJson(writer, user.getUsername());
        writer.name("first_name");
        // first_name is written with the same String adapter that reads it.
        usernameAdapter.toJson(writer, user.getFirstName());
        writer.name("gender");
        genderAdapter.toJson(writer, user.getGender());
        writer.name("date_birth");
        dateOfBirthAdapter.toJson(writer, user.getDateOfBirth());
        writer.name("date_joined");
        // getJoinDate is written through the qualified adapter, so it round-trips with the reading
        // path.
        joinDateAdapter.toJson(writer, user.getJoinDate());
        writer.name("profile");
        profileAdapter.toJson(writer, user.getProfile());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 48 is the length of the label text.
        return Strings.build(48, "GeneratedJsonAdapter(ApiSuggestion.Content.User)");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does not check anything and the checked throwable escapes
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(th)" so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
