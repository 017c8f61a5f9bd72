/*
 * Reads and writes ApiUserWithPhone as a JSON object with eight keys, passing each value to an
 * adapter resolved from Moshi in the constructor. date_joined is the only key that may be omitted.
 * When it is read, fromJson calls the ordinary constructor; when it is absent, fromJson calls
 * Kotlin's synthetic default-argument constructor through reflection, with a bit mask that marks
 * joinDate for its default value. That reflective constructor is looked up once and kept in
 * constructorCache. toJson always writes all eight keys through the class's getters.
 */
package com.garvivel.messenger.contacts;

import text.Strings;

import dates.DateAnnotation;

import unnamed.Gender;

import sets.Sets;

import com.garvivel.messenger.model.messages.UserProfile;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ApiUserWithPhoneJsonAdapter extends JsonAdapter {
    /**
     * The field is volatile so a constructor stored by one thread is visible to others. Two
     * threads that both read it as null may each look it up and store the same result.
     */
    public volatile Constructor constructorCache;

    public final Options options;
    public final JsonAdapter uuidAdapter;
    /**
     * One String adapter serves username, first_name and phone.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter genderAdapter;
    public final JsonAdapter dateOfBirthAdapter;
    public final JsonAdapter joinDateAdapter;
    public final JsonAdapter profileAdapter;

    @Override
    public final String toString() {
        return Strings.decode(38, "GeneratedJsonAdapter(ApiUserWithPhone)");
    }


    public ApiUserWithPhoneJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile", "phone");
        Class cls = UUID.class;
        EmptySet intrinsics = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(cls, intrinsics, "uuid");
        this.stringAdapter          = moshi.adapter(String.class, intrinsics, "username");
        this.genderAdapter          = moshi.adapter(Gender.class, intrinsics, "gender");
        // dateOfBirth uses whatever LocalDate adapter this Moshi instance provides, and Moshi has
        // none built in, so one must be registered.
        this.dateOfBirthAdapter     = moshi.adapter(LocalDate.class, intrinsics, "dateOfBirth");
        Set dateAnnotation = Sets.of(new DateAnnotation(8));
        // date_joined is decoded as primitive long through the DateAnnotation(8) qualifier.
        this.joinDateAdapter        = moshi.adapter(Long.TYPE, dateAnnotation, "joinDate");
        this.profileAdapter         = moshi.adapter(UserProfile.class, intrinsics, "profile");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // Every failure, including IOException and reflection exceptions, goes through rethrow
        // unchanged, which lets this method omit a throws clause.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // joinDate starts at 0L so there is always a value to pass to the reflective
            // constructor when the key is absent. In that case the mask bit makes the constructor
            // use the default instead.
            Long joinDate    = 0L;
            jsonReader.beginObject();
            // mask starts with every bit set. In the default-argument constructor, a set bit asks
            // for that parameter's default.
            int mask = -1;
            UUID uuid                       = null;
            String username                 = null;
            String firstName                = null;
            Gender gender                   = null;
            LocalDate dateOfBirth           = null;
            UserProfile profile             = null;
            String phone                    = null;

            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        uuid                        = (UUID) this.uuidAdapter.fromJson(jsonReader);
                        if (uuid == null) {
                            throw Util.unexpectedNull("uuid", "uuid", jsonReader);
                        }
                        break;
                    case 1:
                        username                    = (String) this.stringAdapter.fromJson(jsonReader);
                        if (username == null) {
                            throw Util.unexpectedNull("username", "username", jsonReader);
                        }
                        break;
                    case 2:
                        firstName                   = (String) this.stringAdapter.fromJson(jsonReader);
                        if (firstName == null) {
                            throw Util.unexpectedNull("firstName", "first_name", jsonReader);
                        }
                        break;
                    case 3:
                        // gender has no null check, so a JSON null or an absent key leaves it
                        // null.
                        gender                      = (Gender) this.genderAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        dateOfBirth                 = (LocalDate) this.dateOfBirthAdapter.fromJson(jsonReader);
                        if (dateOfBirth == null) {
                            throw Util.unexpectedNull("dateOfBirth", "date_birth", jsonReader);
                        }
                        break;
                    case 5:
                        joinDate                    = (Long) this.joinDateAdapter.fromJson(jsonReader);
                        if (joinDate == null) {
                            throw Util.unexpectedNull("joinDate", "date_joined", jsonReader);
                        }
                        // -33 is -1 with bit 5 (value 32) cleared, and bit 5 stands for the sixth
                        // constructor parameter, joinDate; for example, -1 & ~32 = -33, which
                        // marks joinDate as supplied.
                        mask = -33;
                        break;
                    case 6:
                        profile                     = (UserProfile) this.profileAdapter.fromJson(jsonReader);
                        if (profile == null) {
                            throw Util.unexpectedNull("profile", "profile", jsonReader);
                        }
                        break;
                    case 7:
                        phone                       = (String) this.stringAdapter.fromJson(jsonReader);
                        if (phone == null) {
                            throw Util.unexpectedNull("phone", "phone", jsonReader);
                        }
                        break;
                }
            }
            jsonReader.endObject();
            // mask equals -33 only if date_joined was read, so every argument is known and the
            // ordinary constructor can be called directly. The nested checks report the first
            // missing key in the order uuid, username, first_name, date_birth, profile, phone.
            if (mask == -33) {
                if (uuid != null) {
                    if (username != null) {
                        if (firstName != null) {
                            if (dateOfBirth != null) {
                                if (profile != null) {
                                    if (phone != null) {
                                        // (long) unboxes joinDate, which is non-null here because
                                        // date_joined was read.
                                        return new ApiUserWithPhone(uuid, username, firstName, gender, dateOfBirth, (long) joinDate, profile, phone);
                                    }
                                    throw Util.missingProperty("phone", "phone", jsonReader);
                                }
                                throw Util.missingProperty("profile", "profile", jsonReader);
                            }
                            throw Util.missingProperty("dateOfBirth", "date_birth", jsonReader);
                        }
                        throw Util.missingProperty("firstName", "first_name", jsonReader);
                    }
                    throw Util.missingProperty("username", "username", jsonReader);
                }
                throw Util.missingProperty("uuid", "uuid", jsonReader);
            }
            // This point is reached only when date_joined was absent, with mask still -1.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                Class<ApiUserWithPhone> apiUserWithPhoneClass = ApiUserWithPhone.class;
                // The extra int parameter takes the mask and the last parameter takes the
                // DEFAULT_CONSTRUCTOR_MARKER type; together they select Kotlin's synthetic
                // default-argument constructor.
                constructor = apiUserWithPhoneClass.getDeclaredConstructor(UUID.class, String.class, String.class, Gender.class,
                        LocalDate.class, long.class, UserProfile.class,
                        String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);

                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                this.constructorCache = constructor;

            }
            // The required fields are checked again on this path, after the constructor lookup.
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", jsonReader);
            }
            if (username == null) {
                throw Util.missingProperty("username", "username", jsonReader);
            }
            if (firstName == null) {
                throw Util.missingProperty("firstName", "first_name", jsonReader);
            }
            if (dateOfBirth == null) {
                throw Util.missingProperty("dateOfBirth", "date_birth", jsonReader);
            }
            if (profile == null) {
                throw Util.missingProperty("profile", "profile", jsonReader);
            }
            if (phone == null) {
                throw Util.missingProperty("phone", "phone", jsonReader);
            }
            // Arguments follow the declared parameter order. joinDate is the 0L placeholder here,
            // and null fills the marker slot.
            Object newInstance = constructor.newInstance(uuid, username, firstName, gender,
                    dateOfBirth, joinDate,profile, phone, mask, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (ApiUserWithPhone) newInstance;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw lets the compiler see that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        ApiUserWithPhone apiUserWithPhone = (ApiUserWithPhone) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (apiUserWithPhone != null) {
            writer.beginObject();
            writer.name("uuid");
            this.uuidAdapter.toJson(writer, apiUserWithPhone.getUuid());
            writer.name("username");
            this.stringAdapter.toJson(writer, apiUserWithPhone.getUsername());
            writer.name("first_name");
            this.stringAdapter.toJson(writer, apiUserWithPhone.getFirstName());
            writer.name("gender");
            this.genderAdapter.toJson(writer, apiUserWithPhone.getGender());
            writer.name("date_birth");
            this.dateOfBirthAdapter.toJson(writer, apiUserWithPhone.getDateOfBirth());
            writer.name("date_joined");
            // The primitive from getJoinDate is boxed for the delegate.
            this.joinDateAdapter.toJson(writer, Long.valueOf(apiUserWithPhone.getJoinDate()));
            writer.name("profile");
            this.profileAdapter.toJson(writer, apiUserWithPhone.getProfile());
            writer.name("phone");
            this.stringAdapter.toJson(writer, apiUserWithPhone.getPhone());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged
        // whether checked or not. An exception thrown by the constructor itself arrives wrapped in
        // the InvocationTargetException thrown by newInstance.
        throw (T) thrown;
    }
}
