package com.garvivel.messenger.model.messages;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.UUID;

import ke.a_2;

import w6.c_2;

public final class JsonChatJsonAdapter extends s_2 {
    /**
     * Cached reflective constructor for JsonChat's defaults constructor. It is volatile so threads
     * share the single lookup; if two threads race, the lookup just runs twice.
     */
    public volatile Constructor constructorRef;
    /**
     * The index of each option is the switch case number below, from id = 0 to users = 10.
     * Changing this order means renumbering the cases.
     */
    public final c_2 options = c_2.p(
            "id",
            "name",
            "messages_count",
            "messages_unread",
            "admin",
            "muted",
            "private",
            "archived",
            "active",
            "readonly",
            "users");
    public final s_2 longAdapter;
    public final s_2 stringAdapter;
    public final s_2 intAdapter;
    public final s_2 uuidAdapter;
    public final s_2 booleanAdapter;
    public final s_2 listAdapter;

    public JsonChatJsonAdapter(j0_2 moshi) {
        super();
        pk.s_2 noAnnotations = pk.s_2.X;
        longAdapter = moshi.b(long.class, noAnnotations, "id");
        stringAdapter = moshi.b(String.class, noAnnotations, "name");
        intAdapter = moshi.b(int.class, noAnnotations, "messageCount");
        uuidAdapter = moshi.b(UUID.class, noAnnotations, "admin");
        // One primitive boolean adapter serves all five flags, so a JSON null on any of them fails
        // instead of defaulting.
        booleanAdapter = moshi.b(boolean.class, noAnnotations, "isMuted");
        // Adapter for List<JsonChatUser>. users has a default, so a missing list is filled in by
        // the constructor.
        listAdapter = moshi.b(a_2.I(List.class, JsonChatUser.class), noAnnotations, "users");
    }

    @Override
    public final Object a(v_2 reader) {
        try {
            // unread starts at 0 only as a placeholder. When messages_unread is missing, bit 0x8
            // stays set and the defaults constructor supplies the real value.
            Integer unread = 0;
            reader.d();
            // Each cleared bit marks a defaulted property that was read from the JSON.
            int mask = -1;
            Long id = null;
            Integer messageCount = null;
            Boolean isMuted = null;
            Boolean isPrivate = null;
            String name = null;
            Boolean isArchived = null;
            Boolean isActive = null;
            UUID admin = null;
            Boolean isReadOnly = null;
            List users = null;

            while (reader.w()) {
                switch (reader.i0(this.options)) {
                    case -1:
                        reader.x0();
                        reader.y0();
                        // Unknown names are skipped together with their values. Here break and
                        // continue both just move on to the next loop pass.
                        break;
                    case 0:
                        id = (Long) this.longAdapter.a(reader);
                        if (id == null) {
                            throw e_2.l("id", "id", reader);
                        }
                        continue;
                    case 1:
                        name = (String) this.stringAdapter.a(reader);
                        break;
                    case 2:
                        messageCount = (Integer) this.intAdapter.a(reader);
                        if (messageCount == null) {
                            throw e_2.l("messageCount", "messages_count", reader);
                        }
                        break;
                    case 3:
                        unread = (Integer) this.intAdapter.a(reader);
                        if (unread == null) {
                            throw e_2.l("unread", "messages_unread", reader);
                        }
                        mask &= ~8;
                        break;
                    case 4:
                        admin = (UUID) this.uuidAdapter.a(reader);
                        break;
                    case 5:
                        isMuted = (Boolean) this.booleanAdapter.a(reader);
                        if (isMuted == null) {
                            throw e_2.l("isMuted", "muted", reader);
                        }
                        break;
                    case 6:
                        isPrivate = (Boolean) this.booleanAdapter.a(reader);
                        if (isPrivate == null) {
                            throw e_2.l("isPrivate", "private", reader);
                        }
                        break;
                    case 7:
                        isArchived = (Boolean) this.booleanAdapter.a(reader);
                        if (isArchived == null) {
                            throw e_2.l("isArchived", "archived", reader);
                        }
                        break;
                    case 8:
                        isActive = (Boolean) this.booleanAdapter.a(reader);
                        if (isActive == null) {
                            throw e_2.l("isActive", "active", reader);
                        }
                        break;
                    case 9:
                        isReadOnly = (Boolean) this.booleanAdapter.a(reader);
                        if (isReadOnly == null) {
                            throw e_2.l("isReadOnly", "readonly", reader);
                        }
                        break;
                    case 10:
                        // users clears its bit even when the value read is null, so an explicit
                        // null replaces the default list.
                        users = (List) this.listAdapter.a(reader);
                        mask &= ~0x400;
                        break;
                    default:
                        break;
                }
            }

            reader.j();
            JsonChat chat;
            // -1033 is -1 minus 0x8 and 0x400 (1032). It means both unread and users were present,
            // so no defaults are needed.
            if (mask == -1033) {
                // Every defaulted property was present, so the primary constructor is enough.
                if (id == null) {
                    throw e_2.f("id", "id", reader);
                }
                long idValue = id;
                // name and admin are never checked, so a missing name or admin reaches the
                // constructor as null.
                if (messageCount == null) {
                    throw e_2.f("messageCount", "messages_count", reader);
                }
                int messageCountValue = messageCount;
                int unreadValue = unread;
                if (isMuted == null) {
                    throw e_2.f("isMuted", "muted", reader);
                }
                boolean mutedValue = isMuted;
                if (isPrivate == null) {
                    throw e_2.f("isPrivate", "private", reader);
                }
                boolean privateValue = isPrivate;
                if (isArchived == null) {
                    throw e_2.f("isArchived", "archived", reader);
                }
                boolean archivedValue = isArchived;
                if (isActive == null) {
                    throw e_2.f("isActive", "active", reader);
                }
                boolean activeValue = isActive;
                if (isReadOnly == null) {
                    throw e_2.f("isReadOnly", "readonly", reader);
                }
                boolean readOnlyValue = isReadOnly;
                chat = new JsonChat(idValue, name, messageCountValue, unreadValue, admin, mutedValue, privateValue,
                        archivedValue, activeValue, readOnlyValue, users);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // 13 types: the 11 properties in declaration order, then the int mask, then
                    // the marker type. This must match JsonChat's synthetic constructor exactly.
                    Class[] classes = new Class[]{
                            long.class,
                            String.class,
                            int.class,
                            int.class,
                            UUID.class,
                            boolean.class,
                            boolean.class,
                            boolean.class,
                            boolean.class,
                            boolean.class,
                            List.class,
                            int.class,
                            e_2.c
                    };
                    constructor = JsonChat.class.getDeclaredConstructor(classes);
                    this.constructorRef = constructor;
                }

                Object[] arguments = new Object[13];
                if (id == null) {
                    throw e_2.f("id", "id", reader);
                }
                arguments[0] = id.longValue();
                arguments[1] = name;
                if (messageCount == null) {
                    throw e_2.f("messageCount", "messages_count", reader);
                }
                arguments[2] = messageCount.intValue();
                // unread is passed as the boxed placeholder 0 when absent. The set 0x8 bit makes
                // the constructor ignore it.
                arguments[3] = unread;
                arguments[4] = admin;
                if (isMuted == null) {
                    throw e_2.f("isMuted", "muted", reader);
                }
                arguments[5] = isMuted.booleanValue();
                if (isPrivate == null) {
                    throw e_2.f("isPrivate", "private", reader);
                }
                arguments[6] = isPrivate.booleanValue();
                if (isArchived == null) {
                    throw e_2.f("isArchived", "archived", reader);
                }
                arguments[7] = isArchived.booleanValue();
                if (isActive == null) {
                    throw e_2.f("isActive", "active", reader);
                }
                arguments[8] = isActive.booleanValue();
                if (isReadOnly == null) {
                    throw e_2.f("isReadOnly", "readonly", reader);
                }
                arguments[9] = isReadOnly.booleanValue();
                arguments[10] = users;
                arguments[11] = mask;
                // The marker slot is always null; it only selects the synthetic overload.
                arguments[12] = null;
                chat = (JsonChat) constructor.newInstance(arguments);
            }
            return chat;
        } catch (Throwable thrown) {
            // Rethrows reflection and parsing exceptions unchanged, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(y_2 writer, Object value_) {
        JsonChat chat = (JsonChat) value_;

        // Writing a null chat is rejected. Nullable output needs a null-safe wrapper adapter.
        if (chat == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All 11 fields are always written in option order, including a null name, admin or users.
        writer.d();

        writer.x("id");
        this.longAdapter.f(writer, chat.id);
        writer.x("name");
        this.stringAdapter.f(writer, chat.name);
        writer.x("messages_count");
        this.intAdapter.f(writer, chat.messageCount);
        writer.x("messages_unread");
        this.intAdapter.f(writer, chat.unread);
        writer.x("admin");
        this.uuidAdapter.f(writer, chat.admin);
        writer.x("muted");
        this.booleanAdapter.f(writer, chat.isMuted);
        writer.x("private");
        this.booleanAdapter.f(writer, chat.isPrivate);
        writer.x("archived");
        this.booleanAdapter.f(writer, chat.isArchived);
        writer.x("active");
        this.booleanAdapter.f(writer, chat.isActive);
        writer.x("readonly");
        this.booleanAdapter.f(writer, chat.isReadOnly);
        writer.x("users");
        this.listAdapter.f(writer, chat.users);
        writer.j();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(30);

        sb.append("GeneratedJsonAdapter(JsonChat)");

        String result = sb.toString();
        return result;
    }

    /**
     * Generic unchecked cast so that any Throwable, checked ones included, can be thrown from a
     * method with no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
