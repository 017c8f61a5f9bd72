/*
 * Converts JSON objects with sixteen known keys to and from JsonChildContact instances, using
 * per-type delegate adapters created once from a Moshi instance. Reading walks the object's keys
 * and stores each decoded value in a local. It rejects an explicit null for every field except
 * gender. After the object closes it calls the plain constructor, or, when a defaulted field was
 * absent, a defaults constructor found by reflection and driven by a bit mask. Writing emits all
 * sixteen keys in a fixed order, and the cached reflective constructor is the only state that
 * changes after construction.
 */
package com.garvivel.messenger.model.parent;

import com.garvivel.messenger.model.messages.UserProfile;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import jsonwrite.WriterSupport;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import unnamed.Gender;

import support.AdapterSupport;

public final class JsonChildContactJsonAdapter extends JsonAdapter {
    /**
     * Holds the defaults constructor after its first lookup so later reads skip the reflection;
     * being volatile, a value stored by one thread is seen by others, and two threads racing here
     * only repeat the same lookup.
     */
    public volatile Constructor<JsonChildContact> constructorRef;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Gender> genderAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<LocalDate> localDateAdapter;
    public final JsonAdapter<Long> longAdapter;
    /**
     * Shared by username, first_name and name; despite the field name, fromJson throws when any of
     * those keys holds null.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final Options options;
    public final JsonAdapter<UserProfile> userProfileAdapter;
    public final JsonAdapter<UUID> uuidAdapter;

    public JsonChildContactJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each key here is the index selectName returns, so it must stay aligned
        // with the case labels in fromJson; adding or reordering a key means renumbering those
        // cases.
        this.options = Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile", "name", "blocked", "hidden", "has_audio", "has_video", "is_family", "has_groupcall", "date_added", "common_friends_count");
        // No qualifier annotations are requested, so each lookup returns the plain adapter for
        // that type.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(UUID.class, noAnnotations, "uuid");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "username");
        this.genderAdapter = moshi.adapter(Gender.class, noAnnotations, "gender");
        this.localDateAdapter = moshi.adapter(LocalDate.class, noAnnotations, "birthDate");
        // This one Long adapter decodes both date_joined and date_added, and writes both on
        // output.
        this.longAdapter = AdapterSupport.createAdapter(8, moshi, Long.TYPE, "joinDate");
        this.userProfileAdapter = moshi.adapter(UserProfile.class, noAnnotations, "profile");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "blocked");
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "commonContactsCount");
    }

    /**
     * Unknown keys are skipped, a repeated key keeps its last value, an explicit null on any key
     * but gender throws unexpectedNull, and a required key that never appeared throws
     * missingProperty once the object is closed; absent date_joined, has_groupcall and
     * common_friends_count fall back to the constructor's defaults.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit stands for one constructor parameter; starting at -1 marks every parameter
            // as "use the default", and only the bits of the three defaulted parameters are ever
            // cleared.
            int mask = -1;
            // The starting values of joinDate, hasGroupCall and commonContactsCount are
            // placeholders: on the defaults path their bits stay set so the constructor ignores
            // them, and on the direct path each one has been overwritten by the value read.
            Long joinDate = 0L;
            UUID uuid = null;
            String username = null;
            String firstName = null;
            Gender gender = null;
            LocalDate birthDate = null;
            UserProfile profile = null;
            String name = null;
            Boolean blocked = null;
            Boolean hidden = null;
            Boolean hasAudio = null;
            Boolean hasVideo = null;
            Boolean isFamily = null;
            Boolean hasGroupCall = Boolean.FALSE;
            Long contactSince = null;
            Integer commonContactsCount = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unmatched name is left unconsumed by selectName, so both the name and its
                    // value must be skipped to reach the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        uuid = this.uuidAdapter.fromJson(reader);
                        if (uuid == null) {
                            throw Util.unexpectedNull("uuid", "uuid", reader);
                        }
                        break;
                    case 1:
                        username = this.nullableStringAdapter.fromJson(reader);
                        if (username == null) {
                            throw Util.unexpectedNull("username", "username", reader);
                        }
                        break;
                    case 2:
                        firstName = this.nullableStringAdapter.fromJson(reader);
                        if (firstName == null) {
                            throw Util.unexpectedNull("firstName", "first_name", reader);
                        }
                        break;
                    case 3:
                        // gender is the only field allowed to be null, so an explicit null leaves
                        // it null, the same as an absent key.
                        gender = this.genderAdapter.fromJson(reader);
                        break;
                    case 4:
                        birthDate = this.localDateAdapter.fromJson(reader);
                        if (birthDate == null) {
                            throw Util.unexpectedNull("birthDate", "date_birth", reader);
                        }
                        break;
                    case 5:
                        joinDate = this.longAdapter.fromJson(reader);
                        if (joinDate == null) {
                            throw Util.unexpectedNull("joinDate", "date_joined", reader);
                        }
                        // -33 is ~32, clearing bit 5, the position of joinDate among the
                        // constructor parameters, so the value read here replaces the default.
                        mask &= -33;
                        break;
                    case 6:
                        profile = this.userProfileAdapter.fromJson(reader);
                        if (profile == null) {
                            throw Util.unexpectedNull("profile", "profile", reader);
                        }
                        break;
                    case 7:
                        name = this.nullableStringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 8:
                        blocked = this.booleanAdapter.fromJson(reader);
                        if (blocked == null) {
                            throw Util.unexpectedNull("blocked", "blocked", reader);
                        }
                        break;
                    case 9:
                        hidden = this.booleanAdapter.fromJson(reader);
                        if (hidden == null) {
                            throw Util.unexpectedNull("hidden", "hidden", reader);
                        }
                        break;
                    case 10:
                        hasAudio = this.booleanAdapter.fromJson(reader);
                        if (hasAudio == null) {
                            throw Util.unexpectedNull("hasAudio", "has_audio", reader);
                        }
                        break;
                    case 11:
                        hasVideo = this.booleanAdapter.fromJson(reader);
                        if (hasVideo == null) {
                            throw Util.unexpectedNull("hasVideo", "has_video", reader);
                        }
                        break;
                    case 12:
                        isFamily = this.booleanAdapter.fromJson(reader);
                        if (isFamily == null) {
                            throw Util.unexpectedNull("isFamily", "is_family", reader);
                        }
                        break;
                    case 13:
                        hasGroupCall = this.booleanAdapter.fromJson(reader);
                        if (hasGroupCall == null) {
                            throw Util.unexpectedNull("hasGroupCall", "has_groupcall", reader);
                        }
                        // -8193 is ~8192, clearing bit 13, the position of hasGroupCall.
                        mask &= -8193;
                        break;
                    case 14:
                        contactSince = this.longAdapter.fromJson(reader);
                        if (contactSince == null) {
                            throw Util.unexpectedNull("contactSince", "date_added", reader);
                        }
                        break;
                    case 15:
                        commonContactsCount = (Integer) this.intAdapter.fromJson(reader);
                        if (commonContactsCount == null) {
                            throw Util.unexpectedNull("commonContactsCount", "common_friends_count", reader);
                        }
                        // -32769 is ~32768, clearing bit 15, the position of commonContactsCount.
                        mask &= -32769;
                        break;
                }
            }
            reader.endObject();
            // -40993 is ~(32 + 8192 + 32768), the mask after all three defaulted keys were read.
            // Example: JSON without has_groupcall clears only bits 5 and 15, giving ~32800 =
            // -32801, so the defaults constructor is used.
            if (mask != -40993) {
                Constructor<JsonChildContact> constructor = this.constructorRef;
                if (constructor == null) {
                    Class longType = Long.TYPE;
                    Class intType = Integer.TYPE;
                    Class booleanType = Boolean.TYPE;
                    // The sixteen declared parameter types followed by an int for the mask and the
                    // marker type select the generated defaults constructor instead of the public
                    // one.
                    constructor = JsonChildContact.class.getDeclaredConstructor(new Class[]{UUID.class, String.class, String.class, Gender.class, LocalDate.class, longType, UserProfile.class, String.class, booleanType, booleanType, booleanType, booleanType, booleanType, booleanType, longType, intType, intType, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Sixteen field values, then the mask, then null for the marker parameter.
                Object[] args = new Object[18];
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                args[0] = uuid;
                if (username == null) {
                    throw Util.missingProperty("username", "username", reader);
                }
                args[1] = username;
                if (firstName == null) {
                    throw Util.missingProperty("firstName", "first_name", reader);
                }
                args[2] = firstName;
                // gender may legally be null, so it is stored without a check.
                args[3] = gender;
                if (birthDate == null) {
                    throw Util.missingProperty("birthDate", "date_birth", reader);
                }
                args[4] = birthDate;
                // Passed even when date_joined was absent; bit 5 still being set makes the
                // constructor use its default instead of this 0.
                args[5] = joinDate;
                if (profile == null) {
                    throw Util.missingProperty("profile", "profile", reader);
                }
                args[6] = profile;
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                args[7] = name;
                if (blocked == null) {
                    throw Util.missingProperty("blocked", "blocked", reader);
                }
                args[8] = blocked;
                if (hidden == null) {
                    throw Util.missingProperty("hidden", "hidden", reader);
                }
                args[9] = hidden;
                if (hasAudio == null) {
                    throw Util.missingProperty("hasAudio", "has_audio", reader);
                }
                args[10] = hasAudio;
                if (hasVideo == null) {
                    throw Util.missingProperty("hasVideo", "has_video", reader);
                }
                args[11] = hasVideo;
                if (isFamily == null) {
                    throw Util.missingProperty("isFamily", "is_family", reader);
                }
                args[12] = isFamily;
                args[13] = hasGroupCall;
                if (contactSince == null) {
                    throw Util.missingProperty("contactSince", "date_added", reader);
                }
                args[14] = contactSince;
                args[15] = commonContactsCount;
                // Passed unchanged so the constructor applies defaults for exactly the bits still
                // set.
                args[16] = Integer.valueOf(mask);
                args[17] = null;
                // A failure inside the constructor arrives wrapped in an
                // InvocationTargetException, which the catch below rethrows as is.
                JsonChildContact instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return instance;
            }
            // All defaulted keys were read, so only the required-field checks remain before the
            // direct constructor call without reflection.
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
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            if (blocked == null) {
                throw Util.missingProperty("blocked", "blocked", reader);
            }
            if (hidden == null) {
                throw Util.missingProperty("hidden", "hidden", reader);
            }
            if (hasAudio == null) {
                throw Util.missingProperty("hasAudio", "has_audio", reader);
            }
            if (hasVideo == null) {
                throw Util.missingProperty("hasVideo", "has_video", reader);
            }
            if (isFamily == null) {
                throw Util.missingProperty("isFamily", "is_family", reader);
            }
            if (contactSince == null) {
                throw Util.missingProperty("contactSince", "date_added", reader);
            }
            return new JsonChildContact(uuid, username, firstName, gender, birthDate, joinDate.longValue(), profile, name, blocked.booleanValue(), hidden.booleanValue(), hasAudio.booleanValue(), hasVideo.booleanValue(), isFamily.booleanValue(), hasGroupCall.booleanValue(), contactSince.longValue(), commonContactsCount.intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null contact throws instead of producing JSON null unless the adapter is wrapped with
     * nullSafe; a null gender is still written, under its key.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        JsonChildContact contact = (JsonChildContact) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (contact == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uuid");
        this.uuidAdapter.toJson(writer, contact.getUuid());
        writer.name("username");
        // The one string adapter serves username, first_name and name.
        JsonAdapter<String> stringAdapter = this.nullableStringAdapter;
        stringAdapter.toJson(writer, contact.getUsername());
        writer.name("first_name");
        stringAdapter.toJson(writer, contact.getFirstName());
        writer.name("gender");
        this.genderAdapter.toJson(writer, contact.getGender());
        writer.name("date_birth");
        this.localDateAdapter.toJson(writer, contact.getDateOfBirth());
        writer.name("date_joined");
        Long joinDate = Long.valueOf(contact.getJoinDate());
        JsonAdapter<Long> longAdapter = this.longAdapter;
        longAdapter.toJson(writer, joinDate);
        writer.name("profile");
        this.userProfileAdapter.toJson(writer, contact.getProfile());
        writer.name("name");
        stringAdapter.toJson(writer, contact.getName());
        writer.name("blocked");
        Boolean blocked = Boolean.valueOf(contact.getBlocked());
        JsonAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        booleanAdapter.toJson(writer, blocked);
        writer.name("hidden");
        // The key passed to each call is the one whose value the next statement writes, with
        // writer.name("hidden") above supplying the key for the first; these lines only produce
        // matching pairs in this order.
        WriterSupport.writeValueThenName(contact.getHidden(), booleanAdapter, writer, "has_audio");
        WriterSupport.writeValueThenName(contact.getHasAudio(), booleanAdapter, writer, "has_video");
        WriterSupport.writeValueThenName(contact.getHasVideo(), booleanAdapter, writer, "is_family");
        WriterSupport.writeValueThenName(contact.isFamily(), booleanAdapter, writer, "has_groupcall");
        WriterSupport.writeValueThenName(contact.getHasGroupCall(), booleanAdapter, writer, "date_added");
        // No writer.name precedes this value because date_added was passed as the key in the last
        // call above.
        longAdapter.toJson(writer, Long.valueOf(contact.getContactSince()));
        writer.name("common_friends_count");
        // The value written under common_friends_count is taken from getSortOrder.
        this.intAdapter.toJson(writer, Integer.valueOf(contact.getSortOrder()));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the length of the description string, used as the builder's starting capacity.
        return AdapterSupport.buildString(38, "GeneratedJsonAdapter(JsonChildContact)", "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown here; the RuntimeException return
        // type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
