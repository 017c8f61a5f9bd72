package com.garvivel.messenger.model.messages;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import unnamed.Gender;

import fg.e_2;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import ph.b1_2;

import ui.AdapterUtils;

import w6.c_2;

/**
 * Moshi-style adapter for JsonChatUser. Property bit 5 (joinDate) is the only one whose absence is
 * tracked in the mask; every other non-null property is checked explicitly.
 */
public final class JsonChatUserJsonAdapter extends s_2 {

    public final c_2 options;
    public final s_2 uuidAdapter;
    public final s_2 usernameAdapter;
    public final s_2 genderAdapter;
    public final s_2 birthDateAdapter;
    public final s_2 joinDateAdapter;
    public final s_2 profileAdapter;
    public final s_2 isActiveAdapter;
    /**
     * Caches the defaults constructor after the first lookup. Racing readers may each look it up
     * once, which is harmless because they store the same constructor. Volatile makes the stored
     * reference visible to other threads.
     */
    public volatile Constructor<JsonChatUser> constructorRef;

    public JsonChatUserJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        // The option index order here must match the case labels in a(). Reordering these names
        // silently routes values to the wrong field.
        this.options = c_2.p("uuid", "username", "first_name", "gender",
                "date_birth", "date_joined", "profile", "active");
        pk.s_2 noAnnotations = pk.s_2.X;
        this.uuidAdapter = moshi.b(UUID.class, noAnnotations, "uuid");
        this.usernameAdapter = moshi.b(String.class, noAnnotations, "username");
        this.genderAdapter = moshi.b(Gender.class, noAnnotations, "gender");
        this.birthDateAdapter = moshi.b(LocalDate.class, noAnnotations, "birthDate");
        // Unlike the other adapters, this one comes from AdapterUtils rather than moshi.b. The
        // returned adapter must still read and write a Long.
        this.joinDateAdapter = AdapterUtils.adapterFor(3, moshi, Long.TYPE, "joinDate");
        this.profileAdapter = moshi.b(UserProfile.class, noAnnotations, "profile");
        this.isActiveAdapter = moshi.b(Boolean.TYPE, noAnnotations, "isActive");
    }

    /**
     * Reads one JSON object. Keys not in options are passed over without error. The value of a
     * repeated key overwrites the earlier one.
     */
    @Override
    public final Object a(v_2 reader) {
        try {
            b1_2.g(reader, "reader");
            reader.d();
            // 0L is a placeholder that the defaults constructor ignores while mask bit 5 stays
            // set. It keeps the later unboxing in the fast path from failing.
            Long joinDate = 0L;
            // All bits start set, meaning "use the default". Reading a defaulted property clears
            // its bit.
            int mask = -1;
            String username = null;
            UUID uuid = null;
            Boolean isActive = null;
            String firstName = null;
            Gender gender = null;
            LocalDate birthDate = null;
            UserProfile profile = null;
            while (reader.w()) {
                switch (reader.i0(this.options)) {
                    // Index -1 means the name matched no option.
                    case -1:
                        reader.x0();
                        reader.y0();
                        break;
                    case 0:
                        uuid = (UUID) this.uuidAdapter.a(reader);
                        // An explicit JSON null fails here through e_2.l. An absent key is caught
                        // after the loop through e_2.f instead.
                        if (uuid == null) {
                            throw e_2.l("uuid", "uuid", reader);
                        }
                        break;
                    case 1:
                        username = (String) this.usernameAdapter.a(reader);
                        if (username == null) {
                            throw e_2.l("username", "username", reader);
                        }
                        break;
                    case 2:
                        // first_name reuses the String adapter, so both fields share its null
                        // handling.
                        firstName = (String) this.usernameAdapter.a(reader);
                        if (firstName == null) {
                            throw e_2.l("firstName", "first_name", reader);
                        }
                        break;
                    case 3:
                        // Gender has no null check, so both null and absence are accepted and
                        // passed through as null.
                        gender = (Gender) this.genderAdapter.a(reader);
                        break;
                    case 4:
                        birthDate = (LocalDate) this.birthDateAdapter.a(reader);
                        if (birthDate == null) {
                            throw e_2.l("birthDate", "date_birth", reader);
                        }
                        break;
                    case 5:
                        joinDate = (Long) this.joinDateAdapter.a(reader);
                        if (joinDate == null) {
                            throw e_2.l("joinDate", "date_joined", reader);
                        }
                        // Clears bit 5 (value 32). -1 & -33 = -33, which is the value tested after
                        // the loop.
                        mask &= -33;
                        break;
                    case 6:
                        profile = (UserProfile) this.profileAdapter.a(reader);
                        if (profile == null) {
                            throw e_2.l("profile", "profile", reader);
                        }
                        break;
                    case 7:
                        isActive = (Boolean) this.isActiveAdapter.a(reader);
                        if (isActive == null) {
                            throw e_2.l("isActive", "active", reader);
                        }
                        break;
                }
            }
            reader.j();
            // Every defaulted property was present, so the primary constructor applies.
            if (mask == -33) {
                // These checks repeat in both branches because a missing key only shows up after
                // the whole object has been read.
                if (uuid == null) {
                    throw e_2.f("uuid", "uuid", reader);
                }
                if (username == null) {
                    throw e_2.f("username", "username", reader);
                }
                if (firstName == null) {
                    throw e_2.f("firstName", "first_name", reader);
                }
                if (birthDate == null) {
                    throw e_2.f("birthDate", "date_birth", reader);
                }
                long joinDateValue = joinDate;
                if (profile == null) {
                    throw e_2.f("profile", "profile", reader);
                }
                if (isActive == null) {
                    throw e_2.f("isActive", "active", reader);
                }
                // gender may be null here. The constructor must therefore accept a null gender.
                return new JsonChatUser(uuid, username, firstName, gender, birthDate, joinDateValue, profile, isActive);
            }
            // Reached only when date_joined was absent. The mask is then still -1, so the
            // constructor applies joinDate's default.
            Constructor<JsonChatUser> declaredConstructor = this.constructorRef;
            if (declaredConstructor == null) {
                Class cls = Long.TYPE;
                // The parameter list must match the constructor declared on JsonChatUser exactly:
                // the eight properties, an int mask, then the e_2.c marker type. Otherwise
                // getDeclaredConstructor throws NoSuchMethodException.
                declaredConstructor = JsonChatUser.class.getDeclaredConstructor(UUID.class, String.class, String.class, Gender.class, LocalDate.class, cls, UserProfile.class, Boolean.TYPE, Integer.TYPE, e_2.c);
                this.constructorRef = declaredConstructor;
                b1_2.f(declaredConstructor, "also(...)");
            }
            if (uuid == null) {
                throw e_2.f("uuid", "uuid", reader);
            }
            if (username == null) {
                throw e_2.f("username", "username", reader);
            }
            if (firstName == null) {
                throw e_2.f("firstName", "first_name", reader);
            }
            if (birthDate == null) {
                throw e_2.f("birthDate", "date_birth", reader);
            }
            if (profile == null) {
                throw e_2.f("profile", "profile", reader);
            }
            if (isActive == null) {
                throw e_2.f("isActive", "active", reader);
            }
            // joinDate is still the 0L placeholder. The trailing null fills the marker parameter.
            JsonChatUser newInstance = declaredConstructor.newInstance(uuid, username, firstName, gender, birthDate, joinDate, profile, Boolean.valueOf(isActive), Integer.valueOf(mask), null);
            b1_2.f(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void f(y_2 writer, Object value) {
        JsonChatUser jsonChatUser = (JsonChatUser) value;
        b1_2.g(writer, "writer");
        if (jsonChatUser == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.x("uuid");
        this.uuidAdapter.f(writer, jsonChatUser.uuid);
        writer.x("username");
        this.usernameAdapter.f(writer, jsonChatUser.username);
        writer.x("first_name");
        this.usernameAdapter.f(writer, jsonChatUser.firstName);
        writer.x("gender");
        this.genderAdapter.f(writer, jsonChatUser.gender);
        writer.x("date_birth");
        this.birthDateAdapter.f(writer, jsonChatUser.birthDate);
        writer.x("date_joined");
        this.joinDateAdapter.f(writer, Long.valueOf(jsonChatUser.joinDate));
        writer.x("profile");
        this.profileAdapter.f(writer, jsonChatUser.profile);
        writer.x("active");
        this.isActiveAdapter.f(writer, Boolean.valueOf(jsonChatUser.isActive));
        writer.j();
    }

    public String toString() {
        return ui.AdapterUtils.buildString(34, "GeneratedJsonAdapter(JsonChatUser)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
