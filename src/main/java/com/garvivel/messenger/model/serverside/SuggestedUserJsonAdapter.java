/*
 * Maps JSON user records with the keys uuid, username, first_name, gender, date_birth, date_joined
 * and profile to SuggestedUser objects and back, delegating each value to an adapter prepared in
 * the constructor. fromJson tracks in a bit mask whether date_joined appeared. If it did, the
 * ordinary constructor is called. If not, the Kotlin defaults constructor is looked up once,
 * cached in constructorRef and invoked with the mask, so joinDate takes its declared default.
 * uuid, username, first_name, date_birth and profile are required, while gender may be null or
 * absent. toJson reads the values back through the User getters.
 */
package com.garvivel.messenger.model.serverside;

import com.garvivel.messenger.model.messages.User;
import com.garvivel.messenger.model.messages.UserProfile;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Gender;

import util.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

public final class SuggestedUserJsonAdapter extends JsonAdapter {

    /**
     * Volatile so the cached constructor is visible across threads; a race on first use only
     * repeats the lookup.
     */
    public volatile Constructor<SuggestedUser> constructorRef;
    public final JsonAdapter birthDateAdapter;
    public final JsonAdapter genderAdapter;
    public final JsonAdapter joinDateAdapter;
    public final Options options;
    public final JsonAdapter profileAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter uuidAdapter;

    public SuggestedUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order feeds the switch in fromJson: 0 is uuid, through to 6 for profile.
        this.options = Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(UUID.class, noAnnotations, "uuid");
        // One String adapter serves both username and first_name.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "username");
        this.genderAdapter = moshi.adapter(Gender.class, noAnnotations, "gender");
        this.birthDateAdapter = moshi.adapter(LocalDate.class, noAnnotations, "birthDate");
        // The adapter for joinDate comes from AdapterUtils.createAdapter instead of moshi.adapter;
        // its result is cast to Long in fromJson.
        this.joinDateAdapter = AdapterUtils.createAdapter(11, moshi, long.class, "joinDate");
        this.profileAdapter = moshi.adapter(UserProfile.class, noAnnotations, "profile");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Only bit 5, for the sixth constructor parameter joinDate, is ever cleared; every
            // other bit stays set.
            int mask = -1;
            UUID uuid = null;
            String username = null;
            String firstName = null;
            Gender gender = null;
            LocalDate localDate = null;
            // Seeded with 0L so the primitive long slot of the reflective call is never null when
            // date_joined is absent. The mask then makes the constructor replace this value with
            // the default.
            Long joinDate = 0L;
            UserProfile userProfile = null;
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
                        username = (String) this.stringAdapter.fromJson(reader);
                        if (username == null) {
                            throw Util.unexpectedNull("username", "username", reader);
                        }
                        break;
                    case 2:
                        // The error names the Kotlin property firstName and the JSON key
                        // first_name, as it does with birthDate and date_birth.
                        firstName = (String) this.stringAdapter.fromJson(reader);
                        if (firstName == null) {
                            throw Util.unexpectedNull("firstName", "first_name", reader);
                        }
                        break;
                    case 3:
                        // gender has no null check, so an explicit null is accepted, and a missing
                        // gender is not reported later either.
                        gender = (Gender) this.genderAdapter.fromJson(reader);
                        break;
                    case 4:
                        localDate = (LocalDate) this.birthDateAdapter.fromJson(reader);
                        if (localDate == null) {
                            throw Util.unexpectedNull("birthDate", "date_birth", reader);
                        }
                        break;
                    case 5:
                        joinDate = (Long) this.joinDateAdapter.fromJson(reader);
                        if (joinDate == null) {
                            throw Util.unexpectedNull("joinDate", "date_joined", reader);
                        }
                        // -33 is ~32, clearing bit 5 to mark joinDate as supplied.
                        mask &= -33;
                        break;
                    case 6:
                        userProfile = (UserProfile) this.profileAdapter.fromJson(reader);
                        if (userProfile == null) {
                            throw Util.unexpectedNull("profile", "profile", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // The mask equals -33 only when date_joined was read, so every constructor argument is
            // known. For example, a record without date_joined keeps the mask at -1, takes the
            // else branch, and passes -1 so joinDate is defaulted.
            if (mask == -33) {
                // Missing required keys are reported in declaration order: uuid, username,
                // first_name, date_birth, then profile.
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                } else if (username == null) {
                    throw Util.missingProperty("username", "username", reader);
                } else if (firstName == null) {
                    throw Util.missingProperty("firstName", "first_name", reader);
                } else if (localDate == null) {
                    throw Util.missingProperty("birthDate", "date_birth", reader);
                } else {
                    long longValue = joinDate;
                    if (userProfile != null) {
                        return new SuggestedUser(uuid, username, firstName, gender, localDate, longValue, userProfile);
                    }
                    throw Util.missingProperty("profile", "profile", reader);
                }
            } else {
                Constructor<SuggestedUser> constructor = this.constructorRef;
                if (constructor == null) {
                    // The exact synthetic signature: the seven property types, the int mask, then
                    // Kotlin's DefaultConstructorMarker.
                    constructor = SuggestedUser.class.getDeclaredConstructor(
                        UUID.class,
                        String.class,
                        String.class,
                        Gender.class,
                        LocalDate.class,
                        Long.TYPE,
                        UserProfile.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The nine slots match that signature. Required values are checked again because
                // this branch skipped the checks above, and gender may still be null.
                Object[] args = new Object[9];
                if (uuid != null) {
                    args[0] = uuid;
                    if (username != null) {
                        args[1] = username;
                        if (firstName != null) {
                            args[2] = firstName;
                            args[3] = gender;
                            if (localDate != null) {
                                args[4] = localDate;
                                args[5] = joinDate;
                                if (userProfile != null) {
                                    args[6] = userProfile;
                                    args[7] = Integer.valueOf(mask);
                                    // The marker slot is always null.
                                    args[8] = null;
                                    Object newInstance = constructor.newInstance(args);
                                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                                    return (SuggestedUser) newInstance;
                                }
                                throw Util.missingProperty("profile", "profile", reader);
                            }
                            throw Util.missingProperty("birthDate", "date_birth", reader);
                        }
                        throw Util.missingProperty("firstName", "first_name", reader);
                    }
                    throw Util.missingProperty("username", "username", reader);
                }
                throw Util.missingProperty("uuid", "uuid", reader);
            }
        } catch (Throwable thrown) {
            // Reflection failures such as NoSuchMethodException or InvocationTargetException are
            // checked exceptions; sneakyThrow rethrows them, and any JSON error, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        // Held as User so the values are read through User's getters; getDateOfBirth feeds
        // date_birth and getJoinDate feeds date_joined.
        User suggestedUser = (SuggestedUser) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // All seven keys are written in the same order as the options, gender included even when
        // it is null.
        if (suggestedUser != null) {
            writer.beginObject();
            writer.name("uuid");
            this.uuidAdapter.toJson(writer, suggestedUser.getUuid());
            writer.name("username");
            this.stringAdapter.toJson(writer, suggestedUser.getUsername());
            writer.name("first_name");
            this.stringAdapter.toJson(writer, suggestedUser.getFirstName());
            writer.name("gender");
            this.genderAdapter.toJson(writer, suggestedUser.getGender());
            writer.name("date_birth");
            this.birthDateAdapter.toJson(writer, suggestedUser.getDateOfBirth());
            writer.name("date_joined");
            this.joinDateAdapter.toJson(writer, Long.valueOf(suggestedUser.getJoinDate()));
            writer.name("profile");
            this.profileAdapter.toJson(writer, suggestedUser.getProfile());
            writer.endObject();
            return;
        }
        // A null value throws instead of writing JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(35, "GeneratedJsonAdapter(" + "SuggestedUser" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without a throws clause. Callers write
        // throw sneakyThrow(...) so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
