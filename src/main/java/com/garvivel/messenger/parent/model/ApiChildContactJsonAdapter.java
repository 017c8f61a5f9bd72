/*
 * Converts ApiChildContact values to and from a JSON object with nineteen snake_case keys, handing
 * each value to a per-type adapter that Moshi supplies at construction. Reading fills nullable
 * locals and uses an int mask to record which of three defaulted parameters were seen: join date,
 * group-call flag and common count. After the object closes, it checks the required fields in a
 * fixed order. It then builds the result through the full constructor, or, when a defaulted key
 * was absent, through a defaults constructor found by reflection and cached in a volatile field.
 * Writing emits every key in one fixed order and rejects a null value.
 */
package com.garvivel.messenger.parent.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.model.messages.UserProfile;

import java.time.LocalDate;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import lombok.SneakyThrows;

import model.ClassroomState;
import unnamed.Gender;

import qualifiers.Qualifier;

import serialization.JsonFieldWriter;

import text.Strings;

/**
 * Keeps no per-call state apart from the lazily filled constructor cache, so one instance can
 * serve repeated reads and writes.
 */
public final class ApiChildContactJsonAdapter extends JsonAdapter<ApiChildContact> {

    /**
     * Shared by all eight boolean keys, from blocked through has_groupcall.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Stays null until the first read that lacks a defaulted key. Being volatile, a constructor
     * stored by one thread is visible to the others.
     */
    public volatile Constructor<ApiChildContact> constructorCache;

    public final JsonAdapter<Gender> genderAdapter;

    /**
     * Serves only common_friends_count.
     */
    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<LocalDate> localDateAdapter;

    /**
     * Requested with a qualifier and used for both date_joined and date_added, so both timestamps
     * go through the same qualified conversion when read and when written.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Each name's position in this list is the case number that selectName returns in fromJson.
     * Reordering names here changes which branch of the switch handles which key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile", "name", "blocked", "hidden", "deleted", "can_reinvite", "has_audio", "has_video", "is_family", "has_groupcall", "date_added", "common_friends_count", "classroom_state");

    public final JsonAdapter<ClassroomState> classroomStateAdapter;

    /**
     * Shared by username, first_name and name.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<UUID> uuidAdapter;

    public final JsonAdapter<UserProfile> userProfileAdapter;

    /**
     * Resolves every adapter once, so fromJson and toJson never look adapters up per call. The
     * last argument names a property for error messages, even where one adapter serves several
     * properties.
     */
    public ApiChildContactJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // An empty qualifier set requests the plain adapter for each type; only the long adapter
        // is requested with a qualifier.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(UUID.class, emptySet, "uuid");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "username");
        this.genderAdapter = moshi.adapter(Gender.class, emptySet, "gender");
        this.localDateAdapter = moshi.adapter(LocalDate.class, emptySet, "dateOfBirth");
        this.longAdapter = moshi.adapter(long.class, SetsKt.setOf(new Qualifier(9)), "joinDate");
        this.userProfileAdapter = moshi.adapter(UserProfile.class, emptySet, "profile");
        this.booleanAdapter = moshi.adapter(boolean.class, emptySet, "blocked");
        this.intAdapter = moshi.adapter(int.class, emptySet, "commonContactsCount");
        this.classroomStateAdapter = moshi.adapter(ClassroomState.class, emptySet, "classroomState");
    }

    @Override
    @SneakyThrows
    public final ApiChildContact fromJson(JsonReader jsonReader) {
        // Fails before any input is consumed when the reader is null.
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        UUID uuid = null;
        // Reaches a constructor as 0 only on the defaults path, where bit 5 of the mask is still
        // set for it.
        long longValue = 0L;
        String username = null;
        String firstName = null;
        Gender gender = null;
        LocalDate localDate = null;
        // Starts as FALSE rather than null, so it can be unboxed in either constructor call
        // without a null check. Bit 15 of the mask records whether the key was actually read.
        Boolean hasGroupCall = Boolean.FALSE;
        UserProfile userProfile = null;
        String name = null;
        Boolean blocked = null;
        Boolean hidden = null;
        Boolean isDeleted = null;
        Boolean canReinvite = null;
        Boolean hasVoIPFeature = null;
        Boolean hasVideoCallFeature = null;
        Boolean isFamily = null;
        Long contactSince = null;
        ClassroomState classroomState = null;
        // Starts at 0 for the same reason as hasGroupCall; bit 17 records whether it was read.
        Integer commonContactsCount = 0;
        // All 32 bits start set. Reading a defaulted key clears the bit at its constructor
        // position: 5 for the join date (-33 is ~32), 15 for the group-call flag (-32769 is
        // ~32768) and 17 for the common count (-131073 is ~131072).
        int mask = -1;

        // Reads name/value pairs until the object ends. A repeated key overwrites the earlier
        // value, and its mask bit simply stays cleared.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // -1 means the name is not in options. Both the name and its value are skipped, so
                // unknown keys are tolerated.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null for a required key fails at once with unexpectedNull,
                    // naming both the property and the JSON key. A key that is absent altogether
                    // is caught only after the loop.
                    UUID parsedUuid = (UUID) this.uuidAdapter.fromJson(jsonReader);
                    if (parsedUuid != null) {
                        uuid = parsedUuid;
                        break;
                    } else {
                        throw Util.unexpectedNull("uuid", "uuid", jsonReader);
                    }
                case 1:
                    String parsedUsername = (String) this.stringAdapter.fromJson(jsonReader);
                    if (parsedUsername == null) {
                        throw Util.unexpectedNull("username", "username", jsonReader);
                    } else {
                        username = parsedUsername;
                    }
                    break;
                case 2:
                    String parsedFirstName = (String) this.stringAdapter.fromJson(jsonReader);
                    if (parsedFirstName != null) {
                        firstName = parsedFirstName;
                        break;
                    } else {
                        throw Util.unexpectedNull("firstName", "first_name", jsonReader);
                    }
                case 3:
                    // Gender is the one key stored even when its value is null, and nothing later
                    // requires it, so it may reach the constructor as null.
                    gender = (Gender) this.genderAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    LocalDate parsedLocalDate = (LocalDate) this.localDateAdapter.fromJson(jsonReader);
                    if (parsedLocalDate != null) {
                        localDate = parsedLocalDate;
                        break;
                    } else {
                        throw Util.unexpectedNull("dateOfBirth", "date_birth", jsonReader);
                    }
                case 5:
                    Long parsedJoinDate = (Long) this.longAdapter.fromJson(jsonReader);
                    if (parsedJoinDate != null) {
                        longValue = parsedJoinDate.longValue();
                        // Clearing bit 5 records that date_joined was read, so longValue is passed
                        // on as a real value rather than left for the default.
                        mask &= -33;
                        break;
                    } else {
                        throw Util.unexpectedNull("joinDate", "date_joined", jsonReader);
                    }
                case 6:
                    UserProfile parsedProfile = (UserProfile) this.userProfileAdapter.fromJson(jsonReader);
                    if (parsedProfile != null) {
                        userProfile = parsedProfile;
                        break;
                    } else {
                        throw Util.unexpectedNull("profile", "profile", jsonReader);
                    }
                case 7:
                    String parsedName = (String) this.stringAdapter.fromJson(jsonReader);
                    if (parsedName != null) {
                        name = parsedName;
                        break;
                    } else {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                case 8:
                    Boolean parsedBlocked = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedBlocked != null) {
                        blocked = parsedBlocked;
                        break;
                    } else {
                        throw Util.unexpectedNull("blocked", "blocked", jsonReader);
                    }
                case 9:
                    Boolean parsedHidden = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedHidden != null) {
                        hidden = parsedHidden;
                        break;
                    } else {
                        throw Util.unexpectedNull("hidden", "hidden", jsonReader);
                    }
                case 10:
                    Boolean parsedDeleted = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedDeleted != null) {
                        isDeleted = parsedDeleted;
                        break;
                    } else {
                        throw Util.unexpectedNull("isDeleted", "deleted", jsonReader);
                    }
                case 11:
                    Boolean parsedCanReinvite = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedCanReinvite != null) {
                        canReinvite = parsedCanReinvite;
                        break;
                    } else {
                        throw Util.unexpectedNull("canReinvite", "can_reinvite", jsonReader);
                    }
                case 12:
                    Boolean parsedHasVoIP = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedHasVoIP != null) {
                        hasVoIPFeature = parsedHasVoIP;
                        break;
                    } else {
                        throw Util.unexpectedNull("hasVoIPFeature", "has_audio", jsonReader);
                    }
                case 13:
                    Boolean parsedHasVideoCall = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedHasVideoCall != null) {
                        hasVideoCallFeature = parsedHasVideoCall;
                        break;
                    } else {
                        throw Util.unexpectedNull("hasVideoCallFeature", "has_video", jsonReader);
                    }
                case 14:
                    Boolean parsedIsFamily = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedIsFamily != null) {
                        isFamily = parsedIsFamily;
                        break;
                    } else {
                        throw Util.unexpectedNull("isFamily", "is_family", jsonReader);
                    }
                case 15:
                    Boolean parsedHasGroupCall = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (parsedHasGroupCall != null) {
                        hasGroupCall = parsedHasGroupCall;
                        // Clears bit 15 so the parsed flag is kept instead of the constructor's
                        // default.
                        mask &= -32769;
                        break;
                    } else {
                        throw Util.unexpectedNull("hasGroupCall", "has_groupcall", jsonReader);
                    }
                case 16:
                    // Uses the same qualified long adapter as date_joined but has no mask bit.
                    // This key is required, while date_joined is defaulted.
                    Long parsedContactSince = (Long) this.longAdapter.fromJson(jsonReader);
                    if (parsedContactSince != null) {
                        contactSince = parsedContactSince;
                        break;
                    } else {
                        throw Util.unexpectedNull("contactSince", "date_added", jsonReader);
                    }
                case 17:
                    Integer parsedCommonContactsCount = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (parsedCommonContactsCount != null) {
                        commonContactsCount = parsedCommonContactsCount;
                        // Clears bit 17 for the same reason bit 5 is cleared for the join date.
                        mask &= -131073;
                        break;
                    } else {
                        throw Util.unexpectedNull("commonContactsCount", "common_friends_count", jsonReader);
                    }
                case 18:
                    ClassroomState parsedClassroomState = (ClassroomState) this.classroomStateAdapter.fromJson(jsonReader);
                    if (parsedClassroomState != null) {
                        classroomState = parsedClassroomState;
                        break;
                    } else {
                        throw Util.unexpectedNull("classroomState", "classroom_state", jsonReader);
                    }
            }
        }

        // Consumes the closing brace before any required-field check, so malformed input later in
        // the object fails as a read error before any missing-property error.
        jsonReader.endObject();
        // All properties with default values were present: use the primary constructor
        if (mask == -163873) {
            // Required keys are checked in constructor order and only the first one missing is
            // reported. For example, JSON lacking both name and hidden reports name.
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", jsonReader);
            } else if (username == null) {
                throw Util.missingProperty("username", "username", jsonReader);
            } else if (firstName == null) {
                throw Util.missingProperty("firstName", "first_name", jsonReader);
            } else if (localDate == null) {
                throw Util.missingProperty("dateOfBirth", "date_birth", jsonReader);
            } else if (userProfile == null) {
                throw Util.missingProperty("profile", "profile", jsonReader);
            } else if (name == null) {
                throw Util.missingProperty("name", "name", jsonReader);
            } else if (blocked == null) {
                throw Util.missingProperty("blocked", "blocked", jsonReader);
            } else if (hidden == null) {
                throw Util.missingProperty("hidden", "hidden", jsonReader);
            } else if (isDeleted == null) {
                throw Util.missingProperty("isDeleted", "deleted", jsonReader);
            } else if (canReinvite == null) {
                throw Util.missingProperty("canReinvite", "can_reinvite", jsonReader);
            } else if (hasVoIPFeature == null) {
                throw Util.missingProperty("hasVoIPFeature", "has_audio", jsonReader);
            } else if (hasVideoCallFeature == null) {
                throw Util.missingProperty("hasVideoCallFeature", "has_video", jsonReader);
            } else if (isFamily == null) {
                throw Util.missingProperty("isFamily", "is_family", jsonReader);
            } else if (contactSince == null) {
                throw Util.missingProperty("contactSince", "date_added", jsonReader);
            } else if (classroomState != null) {
                // None of the unboxing here can meet null: each boxed value either passed a check
                // above or started non-null.
                return new ApiChildContact(uuid, username, firstName, gender, localDate, longValue, userProfile, name, blocked.booleanValue(), hidden.booleanValue(), isDeleted.booleanValue(), canReinvite.booleanValue(), hasVoIPFeature.booleanValue(), hasVideoCallFeature.booleanValue(), isFamily.booleanValue(), hasGroupCall.booleanValue(), contactSince.longValue(), commonContactsCount.intValue(), classroomState);
            } else {
                throw Util.missingProperty("classroomState", "classroom_state", jsonReader);
            }
        } else {
            // For example, JSON with date_joined and common_friends_count but no has_groupcall
            // leaves mask at ~(32 | 131072) = -131105, which is not -163873, so this path runs.
            Constructor<ApiChildContact> constructor = this.constructorCache;
            if (constructor == null) {
                Class<ApiChildContact> contactClass = ApiChildContact.class;
                Class<UUID> uuidClass = UUID.class;
                Class<String> stringClass = String.class;
                Class<Gender> genderClass = Gender.class;
                Class<LocalDate> localDateClass = LocalDate.class;
                Class<UserProfile> userProfileClass = UserProfile.class;
                Class booleanClass = Boolean.TYPE;
                // The signature is the nineteen property types followed by an int mask and the
                // marker type, which gives the 21 parameters that the args array below fills.
                constructor = contactClass.getDeclaredConstructor(new Class[]{uuidClass, stringClass, stringClass, genderClass, localDateClass, Long.TYPE, userProfileClass, stringClass, booleanClass, booleanClass, booleanClass, booleanClass, booleanClass, booleanClass, booleanClass, booleanClass, Long.TYPE, Integer.TYPE, ClassroomState.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                // Stored after the first lookup and reused. Two threads arriving together may both
                // look it up, and each stores an equal constructor.
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Repeats the required-field checks of the primary path in the same order, so both
            // paths report the same missing key.
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", jsonReader);
            } else if (username == null) {
                throw Util.missingProperty("username", "username", jsonReader);
            } else if (firstName == null) {
                throw Util.missingProperty("firstName", "first_name", jsonReader);
            } else if (localDate == null) {
                throw Util.missingProperty("dateOfBirth", "date_birth", jsonReader);
            } else if (userProfile == null) {
                throw Util.missingProperty("profile", "profile", jsonReader);
            } else if (name == null) {
                throw Util.missingProperty("name", "name", jsonReader);
            } else if (blocked == null) {
                throw Util.missingProperty("blocked", "blocked", jsonReader);
            } else if (hidden == null) {
                throw Util.missingProperty("hidden", "hidden", jsonReader);
            } else if (isDeleted == null) {
                throw Util.missingProperty("isDeleted", "deleted", jsonReader);
            } else if (canReinvite == null) {
                throw Util.missingProperty("canReinvite", "can_reinvite", jsonReader);
            } else if (hasVoIPFeature == null) {
                throw Util.missingProperty("hasVoIPFeature", "has_audio", jsonReader);
            } else if (hasVideoCallFeature == null) {
                throw Util.missingProperty("hasVideoCallFeature", "has_video", jsonReader);
            } else if (isFamily == null) {
                throw Util.missingProperty("isFamily", "is_family", jsonReader);
            } else if (contactSince == null) {
                throw Util.missingProperty("contactSince", "date_added", jsonReader);
            } else if (classroomState != null) {
                Object[] args = new Object[21];
                args[0] = uuid;
                args[1] = username;
                args[2] = firstName;
                args[3] = gender;
                args[4] = localDate;
                // Boxed because reflection takes Objects; it is unboxed again into the long
                // parameter.
                args[5] = Long.valueOf(longValue);
                args[6] = userProfile;
                args[7] = name;
                args[8] = blocked;
                args[9] = hidden;
                args[10] = isDeleted;
                args[11] = canReinvite;
                args[12] = hasVoIPFeature;
                args[13] = hasVideoCallFeature;
                args[14] = isFamily;
                args[15] = hasGroupCall;
                args[16] = contactSince;
                args[17] = commonContactsCount;
                args[18] = classroomState;
                // Tells the constructor which of bits 5, 15 and 17 are still set, meaning those
                // keys were absent.
                args[19] = Integer.valueOf(mask);
                // The marker parameter only selects this constructor signature; its argument is
                // null.
                args[20] = null;
                // Reflection wraps any exception thrown inside the constructor in
                // InvocationTargetException, so callers on this path see that wrapper rather than
                // the original exception.
                ApiChildContact newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return newInstance;
            } else {
                throw Util.missingProperty("classroomState", "classroom_state", jsonReader);
            }
        }
    }

    /**
     * Writes the keys in the same order as options, so output read back through fromJson hits
     * every case once.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, ApiChildContact apiChildContact) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Only a non-null contact is written. A null one falls through to the exception at the
        // end.
        if (apiChildContact != null) {
            jsonWriter.beginObject();
            jsonWriter.name("uuid");
            this.uuidAdapter.toJson(jsonWriter, apiChildContact.getUuid());
            jsonWriter.name("username");
            this.stringAdapter.toJson(jsonWriter, apiChildContact.getUsername());
            jsonWriter.name("first_name");
            this.stringAdapter.toJson(jsonWriter, apiChildContact.getFirstName());
            jsonWriter.name("gender");
            // Gender is handed to its adapter as is, including when it is null.
            this.genderAdapter.toJson(jsonWriter, apiChildContact.getGender());
            jsonWriter.name("date_birth");
            this.localDateAdapter.toJson(jsonWriter, apiChildContact.getDateOfBirth());
            jsonWriter.name("date_joined");
            // Uses the same qualified long adapter as reading, so a written join date reads back
            // through the same conversion.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(apiChildContact.getJoinDate()));
            jsonWriter.name("profile");
            this.userProfileAdapter.toJson(jsonWriter, apiChildContact.getProfile());
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, apiChildContact.getName());
            jsonWriter.name("blocked");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(apiChildContact.getBlocked()));
            // Leaves the writer waiting for hidden's value, which the first writeField call below
            // supplies.
            jsonWriter.name("hidden");
            // Each call writes the value, then the name of the following property
            JsonFieldWriter.writeField(Boolean.valueOf(apiChildContact.getHidden()), this.booleanAdapter, jsonWriter, "deleted");
            JsonFieldWriter.writeField(Boolean.valueOf(apiChildContact.isDeleted()), this.booleanAdapter, jsonWriter, "can_reinvite");
            JsonFieldWriter.writeField(Boolean.valueOf(apiChildContact.getCanReinvite()), this.booleanAdapter, jsonWriter, "has_audio");
            JsonFieldWriter.writeField(Boolean.valueOf(apiChildContact.getHasVoIPFeature()), this.booleanAdapter, jsonWriter, "has_video");
            JsonFieldWriter.writeField(Boolean.valueOf(apiChildContact.getHasVideoCallFeature()), this.booleanAdapter, jsonWriter, "is_family");
            JsonFieldWriter.writeField(Boolean.valueOf(apiChildContact.isFamily()), this.booleanAdapter, jsonWriter, "has_groupcall");
            JsonFieldWriter.writeField(Boolean.valueOf(apiChildContact.getHasGroupCall()), this.booleanAdapter, jsonWriter, "date_added");
            // Supplies the value for the date_added name written by the previous writeField call.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(apiChildContact.getContactSince()));
            jsonWriter.name("common_friends_count");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(apiChildContact.getCommonContactsCount()));
            jsonWriter.name("classroom_state");
            this.classroomStateAdapter.toJson(jsonWriter, apiChildContact.getClassroomState());
            jsonWriter.endObject();
            return;
        }
        // Writing a null contact fails; wrapping this adapter with nullSafe() makes it write JSON
        // null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 37 equals the length of the literal.
        return Strings.buildString(37, "GeneratedJsonAdapter(ApiChildContact)");
    }
}
