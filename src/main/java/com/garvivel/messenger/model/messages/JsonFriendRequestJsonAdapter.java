package com.garvivel.messenger.model.messages;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import java.lang.reflect.Constructor;

import ph.b1_2;

import ui.AdapterUtils;

import w6.c_2;

/**
 * Adapter for JsonFriendRequest. Only id (bit 0) is defaulted, so the mask is either -1 (id
 * absent) or -2 (id present).
 */
public final class JsonFriendRequestJsonAdapter extends s_2 {

    public final c_2 options;
    public final s_2 idAdapter;
    public final s_2 ownedAdapter;
    public final s_2 userAdapter;
    public final s_2 dateAdapter;
    public final s_2 displayNameAdapter;
    public volatile Constructor<JsonFriendRequest> constructorRef;

    public JsonFriendRequestJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        this.options = c_2.p("id", "is_owned", "user", "date_request", "display_name");
        pk.s_2 noAnnotations = pk.s_2.X;
        this.idAdapter = moshi.b(Long.TYPE, noAnnotations, "id");
        this.ownedAdapter = moshi.b(Boolean.TYPE, noAnnotations, "owned");
        this.userAdapter = moshi.b(User.class, noAnnotations, "user");
        // Like the joinDate adapter, this comes from AdapterUtils and must handle Long values.
        this.dateAdapter = AdapterUtils.adapterFor(5, moshi, Long.TYPE, "date");
        this.displayNameAdapter = moshi.b(String.class, noAnnotations, "displayName");
    }

    @Override
    public final Object a(v_2 reader) {
        try {
            b1_2.g(reader, "reader");
            reader.d();
            // Placeholder id. It is ignored by the defaults constructor while bit 0 is set, and
            // makes the unboxing in the fast path safe.
            Long id = 0L;
            int mask = -1;
            Long date = null;
            User user = null;
            String displayName = null;
            Boolean owned = null;
            while (reader.w()) {
                switch (reader.i0(this.options)) {
                    case -1:
                        reader.x0();
                        reader.y0();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.a(reader);
                        if (id == null) {
                            throw e_2.l("id", "id", reader);
                        }
                        // Clears bit 0 (value 1). -1 & -2 = -2.
                        mask &= -2;
                        break;
                    case 1:
                        owned = (Boolean) this.ownedAdapter.a(reader);
                        if (owned == null) {
                            throw e_2.l("owned", "is_owned", reader);
                        }
                        break;
                    case 2:
                        user = (User) this.userAdapter.a(reader);
                        if (user == null) {
                            throw e_2.l("user", "user", reader);
                        }
                        break;
                    case 3:
                        date = (Long) this.dateAdapter.a(reader);
                        if (date == null) {
                            throw e_2.l("date", "date_request", reader);
                        }
                        break;
                    case 4:
                        // display_name may be null or absent, and either way it stays null.
                        displayName = (String) this.displayNameAdapter.a(reader);
                        break;
                }
            }
            reader.j();
            // Every defaulted property was present, so the primary constructor applies.
            if (mask == -2) {
                long idValue = id;
                if (owned == null) {
                    throw e_2.f("owned", "is_owned", reader);
                }
                boolean ownedValue = owned;
                if (user == null) {
                    throw e_2.f("user", "user", reader);
                }
                if (date == null) {
                    throw e_2.f("date", "date_request", reader);
                }
                return new JsonFriendRequest(idValue, ownedValue, user, date, displayName);
            }
            // Reached only when "id" was absent. The mask stays -1, so the constructor substitutes
            // id's default for the 0L placeholder.
            Constructor<JsonFriendRequest> declaredConstructor = this.constructorRef;
            if (declaredConstructor == null) {
                // The two Long.TYPE entries are id and date. The list must match the declared
                // constructor, including the trailing int mask and the e_2.c marker.
                declaredConstructor = JsonFriendRequest.class.getDeclaredConstructor(Long.TYPE, Boolean.TYPE, User.class, Long.TYPE, String.class, Integer.TYPE, e_2.c);
                this.constructorRef = declaredConstructor;
                b1_2.f(declaredConstructor, "also(...)");
            }
            if (owned == null) {
                throw e_2.f("owned", "is_owned", reader);
            }
            if (user == null) {
                throw e_2.f("user", "user", reader);
            }
            if (date == null) {
                throw e_2.f("date", "date_request", reader);
            }
            // id is passed as the placeholder. The mask tells the constructor to replace it.
            JsonFriendRequest newInstance = declaredConstructor.newInstance(id, Boolean.valueOf(owned.booleanValue()), user, Long.valueOf(date.longValue()), displayName, Integer.valueOf(mask), null);
            b1_2.f(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void f(y_2 writer, Object value) {
        JsonFriendRequest jsonFriendRequest = (JsonFriendRequest) value;
        b1_2.g(writer, "writer");
        if (jsonFriendRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.x("id");
        this.idAdapter.f(writer, Long.valueOf(jsonFriendRequest.id));
        writer.x("is_owned");
        this.ownedAdapter.f(writer, Boolean.valueOf(jsonFriendRequest.owned));
        writer.x("user");
        this.userAdapter.f(writer, jsonFriendRequest.user);
        writer.x("date_request");
        this.dateAdapter.f(writer, Long.valueOf(jsonFriendRequest.date));
        writer.x("display_name");
        this.displayNameAdapter.f(writer, jsonFriendRequest.displayName);
        writer.j();
    }

    public String toString() {
        return ui.AdapterUtils.buildString(39, "GeneratedJsonAdapter(JsonFriendRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
