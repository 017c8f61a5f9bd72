/*
 * Converts between JSON user entries and ApiChatUser with Moshi. fromJson reads eight known keys,
 * skips unknown ones, and rejects explicit nulls for every key except gender. Only date_joined has
 * a constructor default, and its presence is recorded in a mask that starts at -1. When that key
 * is present, the ordinary constructor runs after checks on the six other required values. Without
 * it, a cached reflective constructor receives the placeholder 0 and the unchanged mask. toJson
 * writes the eight keys back in the same order through the getters.
 */
package com.garvivel.messenger.model.messages;

import B1.Strings;

import com.squareup.moshi.internal.Util;

import c9.Annotations;

import Ea.JsonAnnotation;

import kotlin.collections.EmptySet;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import unnamed.Gender;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ApiChatUserJsonAdapter extends JsonAdapter {
    /**
     * Used only when date_joined is absent, and filled on the first such call.
     */
    public volatile Constructor<ApiChatUser> constructorCache;
    public final Options options;

    public final JsonAdapter genderAdapter;

    public final JsonAdapter joinDateAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter uuidAdapter;

    public final JsonAdapter dateAdapter;

    public final JsonAdapter profileAdapter;
    public final JsonAdapter booleanAdapter;

    public ApiChatUserJsonAdapter(Moshi moshi) {
        // The order must match the switch: uuid is case 0 and active is case 7.
        Options of = Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile", "active");
        this.options = of;
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "uuid");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
        this.genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
        this.dateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "dateOfBirth");
        // Unlike the other adapters, this one is looked up with a qualifier annotation. Moshi
        // therefore returns the adapter registered for that qualifier instead of its built-in long
        // adapter, and date_joined is both read and written through it.
        this.joinDateAdapter = moshi.adapter(Long.TYPE, Annotations.singleton(new JsonAnnotation(5)), "joinDate");
        this.profileAdapter = moshi.adapter(UserProfile.class, EmptySet.INSTANCE, "profile");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isActive");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        try {
            // A placeholder for the defaults path. With bit 5 still set, the synthetic constructor
            // uses its declared default instead of this 0. The primary path runs only after case 5
            // has replaced it.
            Long l = 0L;
            reader.beginObject();
            int i = -1;
            UUID uuid = null;
            String str = null;
            String str2 = null;
            Gender gender = null;
            LocalDate localDate = null;
            UserProfile userProfile = null;
            Boolean bool = null;
            // A duplicate key overwrites the earlier value, so the last occurrence wins.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        uuid = (UUID) this.uuidAdapter.fromJson(reader);
                        if (uuid == null) {
                            throw Util.unexpectedNull("uuid", "uuid", reader);
                        }
                        break;
                    case 1:
                        str = (String) this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("username", "username", reader);
                        }
                        break;
                    case 2:
                        str2 = (String) this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("firstName", "first_name", reader);
                        }
                        break;
                    case 3:
                        // gender is the only nullable value, so it has neither a null check nor a
                        // bit.
                        gender = (Gender) this.genderAdapter.fromJson(reader);
                        break;
                    case 4:
                        localDate = (LocalDate) this.dateAdapter.fromJson(reader);
                        if (localDate == null) {
                            throw Util.unexpectedNull("dateOfBirth", "date_birth", reader);
                        }
                        break;
                    case 5:
                        l = (Long) this.joinDateAdapter.fromJson(reader);
                        if (l == null) {
                            throw Util.unexpectedNull("joinDate", "date_joined", reader);
                        }
                        // Plain assignment gives the same result as clearing bit 5 (32) from -1,
                        // because no other case changes i.
                        i = -33;
                        break;
                    case 6:
                        userProfile = (UserProfile) this.profileAdapter.fromJson(reader);
                        if (userProfile == null) {
                            throw Util.unexpectedNull("profile", "profile", reader);
                        }
                        break;
                    case 7:
                        bool = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool == null) {
                            throw Util.unexpectedNull("isActive", "active", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // -33 means date_joined was read, so l holds the parsed value rather than the 0
            // placeholder and needs no null check before unboxing.
            if (i == -33) {
                // Checks follow parameter order, so the error names the first absent required key.
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                if (str == null) {
                    throw Util.missingProperty("username", "username", reader);
                }
                if (str2 == null) {
                    throw Util.missingProperty("firstName", "first_name", reader);
                }
                if (localDate == null) {
                    throw Util.missingProperty("dateOfBirth", "date_birth", reader);
                }
                long jLongValue = l.longValue();
                if (userProfile == null) {
                    throw Util.missingProperty("profile", "profile", reader);
                }
                if (bool == null) {
                    throw Util.missingProperty("isActive", "active", reader);
                }
                return new ApiChatUser(uuid, str, str2, gender, localDate, jLongValue, userProfile, bool.booleanValue());
            }
            Constructor<ApiChatUser> constructorCache = this.constructorCache;
            if (constructorCache == null) {
                constructorCache = ApiChatUser.class.getDeclaredConstructor(UUID.class, String.class, String.class, Gender.class, LocalDate.class, Long.TYPE, UserProfile.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructorCache;
            }
            // The same checks as above, needed because this branch bypassed them. They run after
            // the constructor is cached.
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader);
            }
            if (str == null) {
                throw Util.missingProperty("username", "username", reader);
            }
            if (str2 == null) {
                throw Util.missingProperty("firstName", "first_name", reader);
            }
            if (localDate == null) {
                throw Util.missingProperty("dateOfBirth", "date_birth", reader);
            }
            if (userProfile == null) {
                throw Util.missingProperty("profile", "profile", reader);
            }
            if (bool == null) {
                throw Util.missingProperty("isActive", "active", reader);
            }
            // Here l is the boxed 0 placeholder, which reflection unboxes for the long parameter.
            // The mask with bit 5 set selects the default in its place.
            ApiChatUser apiChatUserNewInstance = constructorCache.newInstance(uuid, str, str2, gender, localDate, l, userProfile, bool, Integer.valueOf(i), null);
            return apiChatUserNewInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        ApiChatUser apiChatUser = (ApiChatUser) value;
        // Null is refused instead of written; callers wrap the adapter with nullSafe() to allow
        // it.
        if (apiChatUser == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uuid");
        this.uuidAdapter.toJson(writer, apiChatUser.getUuid());
        writer.name("username");
        this.stringAdapter.toJson(writer, apiChatUser.getUsername());
        writer.name("first_name");
        this.stringAdapter.toJson(writer, apiChatUser.getFirstName());
        writer.name("gender");
        this.genderAdapter.toJson(writer, apiChatUser.getGender());
        writer.name("date_birth");
        this.dateAdapter.toJson(writer, apiChatUser.getDateOfBirth());
        writer.name("date_joined");
        // joinDate goes through the qualified adapter, so it is written in the same form that
        // adapter reads.
        this.joinDateAdapter.toJson(writer, apiChatUser.getJoinDate());
        writer.name("profile");
        this.profileAdapter.toJson(writer, apiChatUser.getProfile());
        writer.name("active");
        this.booleanAdapter.toJson(writer, apiChatUser.isActive());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 33 is the length of the label.
        return Strings.describe(33, "GeneratedJsonAdapter(ApiChatUser)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates. T is inferred as
        // unchecked at each call site.
        throw (T) thrown;
    }
}
