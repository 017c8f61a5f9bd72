package com.garvivel.messenger.model.serverside;

import com.garvivel.messenger.model.messages.User;
import com.garvivel.messenger.model.messages.UserProfile;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import ph.b1_2;

import unnamed.Gender;

import util.AdapterUtils;

import w6.c_2;

/**
 * Reads and writes SuggestedUser; gender is nullable, date_joined is optional with a default,
 * every other key is required.
 */
public final class SuggestedUserJsonAdapter extends s_2 {

    public volatile Constructor<SuggestedUser> constructorRef;
    public final s_2 birthDateAdapter;
    public final s_2 genderAdapter;
    public final s_2 joinDateAdapter;
    public final c_2 options;
    public final s_2 profileAdapter;
    public final s_2 stringAdapter;
    public final s_2 uuidAdapter;

    public SuggestedUserJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        this.options = c_2.p("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile");
        pk.s_2 noAnnotations = pk.s_2.X;
        this.uuidAdapter = moshi.b(UUID.class, noAnnotations, "uuid");
        this.stringAdapter = moshi.b(String.class, noAnnotations, "username");
        this.genderAdapter = moshi.b(Gender.class, noAnnotations, "gender");
        this.birthDateAdapter = moshi.b(LocalDate.class, noAnnotations, "birthDate");
        // The join date uses a helper-built adapter for long rather than a plain lookup.
        this.joinDateAdapter = AdapterUtils.createAdapter(11, moshi, long.class, "joinDate");
        this.profileAdapter = moshi.b(UserProfile.class, noAnnotations, "profile");
    }

    @Override
    public Object a(v_2 reader) {
        try {
            b1_2.g(reader, "reader");
            reader.d();
            int mask = -1;
            UUID uuid = null;
            String username = null;
            String firstName = null;
            Gender gender = null;
            LocalDate localDate = null;
            // Placeholder only; if date_joined is absent, mask bit 5 makes the constructor supply
            // its own default.
            Long joinDate = 0L;
            UserProfile userProfile = null;
            while (reader.w()) {
                switch (reader.i0(this.options)) {
                    case -1:
                        reader.x0();
                        reader.y0();
                        break;
                    case 0:
                        uuid = (UUID) this.uuidAdapter.a(reader);
                        if (uuid == null) {
                            throw e_2.l("uuid", "uuid", reader);
                        }
                        break;
                    case 1:
                        username = (String) this.stringAdapter.a(reader);
                        if (username == null) {
                            throw e_2.l("username", "username", reader);
                        }
                        break;
                    case 2:
                        firstName = (String) this.stringAdapter.a(reader);
                        if (firstName == null) {
                            throw e_2.l("firstName", "first_name", reader);
                        }
                        break;
                    case 3:
                        gender = (Gender) this.genderAdapter.a(reader);
                        // Gender is the one field accepted as null without error.
                        break;
                    case 4:
                        localDate = (LocalDate) this.birthDateAdapter.a(reader);
                        if (localDate == null) {
                            throw e_2.l("birthDate", "date_birth", reader);
                        }
                        break;
                    case 5:
                        // date_joined may be missing but not an explicit JSON null.
                        joinDate = (Long) this.joinDateAdapter.a(reader);
                        if (joinDate == null) {
                            throw e_2.l("joinDate", "date_joined", reader);
                        }
                        // Clears bit 5 (value 32), the only optional key here.
                        mask &= -33;
                        break;
                    case 6:
                        userProfile = (UserProfile) this.profileAdapter.a(reader);
                        if (userProfile == null) {
                            throw e_2.l("profile", "profile", reader);
                        }
                        break;
                }
            }
            reader.j();
            // -33 is -1 with bit 5 cleared: date_joined was present and the plain constructor
            // applies.
            if (mask == -33) {
                if (uuid == null) {
                    throw e_2.f("uuid", "uuid", reader);
                } else if (username == null) {
                    throw e_2.f("username", "username", reader);
                } else if (firstName == null) {
                    throw e_2.f("firstName", "first_name", reader);
                } else if (localDate == null) {
                    throw e_2.f("birthDate", "date_birth", reader);
                } else {
                    // Unboxing is safe here because joinDate was either read non-null or left at
                    // its 0 placeholder.
                    long longValue = joinDate;
                    if (userProfile != null) {
                        return new SuggestedUser(uuid, username, firstName, gender, localDate, longValue, userProfile);
                    }
                    throw e_2.f("profile", "profile", reader);
                }
            } else {
                // date_joined was absent: use the defaults constructor, looked up once and cached
                // in the volatile field.
                Constructor<SuggestedUser> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = SuggestedUser.class.getDeclaredConstructor(
                        UUID.class,
                        String.class,
                        String.class,
                        Gender.class,
                        LocalDate.class,
                        Long.TYPE,
                        UserProfile.class,
                        Integer.TYPE,
                        e_2.c
                    );
                    this.constructorRef = constructor;
                    b1_2.f(constructor, "also(...)");
                }
                // Nine slots: seven fields, the mask and the trailing null marker.
                Object[] args = new Object[9];
                if (uuid != null) {
                    args[0] = uuid;
                    if (username != null) {
                        args[1] = username;
                        if (firstName != null) {
                            args[2] = firstName;
                            // Gender is passed through even when null, with no check.
                            args[3] = gender;
                            if (localDate != null) {
                                args[4] = localDate;
                                // The placeholder 0 is passed; the set mask bit tells the
                                // constructor to replace it.
                                args[5] = joinDate;
                                if (userProfile != null) {
                                    args[6] = userProfile;
                                    args[7] = Integer.valueOf(mask);
                                    args[8] = null;
                                    Object newInstance = constructor.newInstance(args);
                                    b1_2.f(newInstance, "newInstance(...)");
                                    return (SuggestedUser) newInstance;
                                }
                                throw e_2.f("profile", "profile", reader);
                            }
                            throw e_2.f("birthDate", "date_birth", reader);
                        }
                        throw e_2.f("firstName", "first_name", reader);
                    }
                    throw e_2.f("username", "username", reader);
                }
                throw e_2.f("uuid", "uuid", reader);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(y_2 writer, Object obj) {
        // Fields are read through the User type, so these names must be visible on User.
        User suggestedUser = (SuggestedUser) obj;
        b1_2.g(writer, "writer");
        if (suggestedUser != null) {
            writer.d();
            writer.x("uuid");
            this.uuidAdapter.f(writer, suggestedUser.uuid);
            writer.x("username");
            this.stringAdapter.f(writer, suggestedUser.username);
            writer.x("first_name");
            this.stringAdapter.f(writer, suggestedUser.firstName);
            writer.x("gender");
            this.genderAdapter.f(writer, suggestedUser.gender);
            writer.x("date_birth");
            this.birthDateAdapter.f(writer, suggestedUser.birthDate);
            writer.x("date_joined");
            this.joinDateAdapter.f(writer, Long.valueOf(suggestedUser.joinDate));
            writer.x("profile");
            this.profileAdapter.f(writer, suggestedUser.profile);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(35, "GeneratedJsonAdapter(" + "SuggestedUser" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
