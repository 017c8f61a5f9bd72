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

import ph.b1_2;

import w6.c_2;

/**
 * Adapter for JsonChatWithLastMessage. The mask tracks three defaulted properties: unread (bit 3),
 * users (bit 10) and lastMessage (bit 11).
 */
public final class JsonChatWithLastMessageJsonAdapter extends s_2 {

    public final c_2 options;
    public final s_2 idAdapter;
    public final s_2 nameAdapter;
    public final s_2 messageCountAdapter;
    public final s_2 adminAdapter;
    public final s_2 isMutedAdapter;
    public final s_2 usersAdapter;
    public final s_2 lastMessageAdapter;
    public volatile Constructor<JsonChatWithLastMessage> constructorRef;

    public JsonChatWithLastMessageJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        // The order of these names defines the case indices in a(). Index 3 is messages_unread and
        // 10 is users.
        this.options = c_2.p("id", "name", "messages_count",
                "messages_unread", "admin", "muted", "private",
                "archived", "active", "readonly", "users", "last_message");
        pk.s_2 noAnnotations = pk.s_2.X;
        this.idAdapter = moshi.b(Long.TYPE, noAnnotations, "id");
        this.nameAdapter = moshi.b(String.class, noAnnotations, "name");
        // This Integer adapter also reads and writes messages_unread.
        this.messageCountAdapter = moshi.b(Integer.TYPE, noAnnotations, "messageCount");
        this.adminAdapter = moshi.b(UUID.class, noAnnotations, "admin");
        // This Boolean adapter is shared by muted, private, archived, active and readonly.
        this.isMutedAdapter = moshi.b(Boolean.TYPE, noAnnotations, "isMuted");
        this.usersAdapter = moshi.b(a_2.I(List.class, JsonChatUser.class), noAnnotations, "users");
        this.lastMessageAdapter = moshi.b(JsonMessage.class, noAnnotations, "lastMessage");
    }

    @Override
    public final Object a(v_2 reader) {
        try {
            b1_2.g(reader, "reader");
            // Placeholder passed to the defaults constructor when messages_unread is absent. It is
            // ignored there while bit 3 stays set.
            Integer unread = 0;
            reader.d();
            int mask = -1;
            String name = null;
            Boolean isMuted = null;
            Boolean isPrivate = null;
            Boolean isArchived = null;
            Boolean isActive = null;
            Boolean isReadOnly = null;
            Long id = null;
            Integer messageCount = null;
            UUID uuid = null;
            List list = null;
            JsonMessage jsonMessage = null;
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
                        break;
                    case 1:
                        // name, admin, users and last_message accept an explicit null. name and
                        // admin have no mask bit, so absence simply leaves them null.
                        name = (String) this.nameAdapter.a(reader);
                        break;
                    case 2:
                        messageCount = (Integer) this.messageCountAdapter.a(reader);
                        if (messageCount == null) {
                            throw e_2.l("messageCount", "messages_count", reader);
                        }
                        break;
                    case 3:
                        unread = (Integer) this.messageCountAdapter.a(reader);
                        if (unread == null) {
                            throw e_2.l("unread", "messages_unread", reader);
                        }
                        // Clears bit 3 (value 8).
                        mask &= -9;
                        break;
                    case 4:
                        uuid = (UUID) this.adminAdapter.a(reader);
                        break;
                    case 5:
                        isMuted = (Boolean) this.isMutedAdapter.a(reader);
                        if (isMuted == null) {
                            throw e_2.l("isMuted", "muted", reader);
                        }
                        break;
                    case 6:
                        isPrivate = (Boolean) this.isMutedAdapter.a(reader);
                        if (isPrivate == null) {
                            throw e_2.l("isPrivate", "private", reader);
                        }
                        break;
                    case 7:
                        isArchived = (Boolean) this.isMutedAdapter.a(reader);
                        if (isArchived == null) {
                            throw e_2.l("isArchived", "archived", reader);
                        }
                        break;
                    case 8:
                        isActive = (Boolean) this.isMutedAdapter.a(reader);
                        if (isActive == null) {
                            throw e_2.l("isActive", "active", reader);
                        }
                        break;
                    case 9:
                        isReadOnly = (Boolean) this.isMutedAdapter.a(reader);
                        if (isReadOnly == null) {
                            throw e_2.l("isReadOnly", "readonly", reader);
                        }
                        break;
                    case 10:
                        // A null list is accepted yet still clears bit 10 (value 1024). An
                        // explicit null therefore reaches the constructor as null instead of the
                        // default.
                        list = (List) this.usersAdapter.a(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        jsonMessage = (JsonMessage) this.lastMessageAdapter.a(reader);
                        // Clears bit 11 (value 2048). As with users, an explicit null counts as
                        // present.
                        mask &= -2049;
                        break;
                }
            }
            reader.j();
            // Every defaulted property was present, so the primary constructor applies.
            if (mask == -3081) {
                if (id == null) {
                    throw e_2.f("id", "id", reader);
                }
                long idValue = id;
                if (messageCount == null) {
                    throw e_2.f("messageCount", "messages_count", reader);
                }
                int messageCountValue = messageCount;
                // Safe to unbox because unread starts as 0 and case 3 rejects null.
                int unreadValue = unread;
                if (isMuted == null) {
                    throw e_2.f("isMuted", "muted", reader);
                }
                boolean isMutedValue = isMuted;
                if (isPrivate == null) {
                    throw e_2.f("isPrivate", "private", reader);
                }
                boolean isPrivateValue = isPrivate;
                if (isArchived == null) {
                    throw e_2.f("isArchived", "archived", reader);
                }
                boolean isArchivedValue = isArchived;
                if (isActive == null) {
                    throw e_2.f("isActive", "active", reader);
                }
                boolean isActiveValue = isActive;
                if (isReadOnly == null) {
                    throw e_2.f("isReadOnly", "readonly", reader);
                }
                return new JsonChatWithLastMessage(idValue, name, messageCountValue, unreadValue, uuid, isMutedValue, isPrivateValue, isArchivedValue, isActiveValue, isReadOnly, list, jsonMessage);
            }
            // Reached when at least one of the three defaulted keys was absent. Their bits stay
            // set in mask and the constructor supplies defaults for them.
            Constructor<JsonChatWithLastMessage> declaredConstructor = this.constructorRef;
            if (declaredConstructor == null) {
                // Parameters: the twelve properties, an int mask, then the e_2.c marker. This list
                // must track the class's declared constructor.
                declaredConstructor = JsonChatWithLastMessage.class.getDeclaredConstructor(Long.TYPE, String.class, Integer.TYPE, Integer.TYPE, UUID.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, List.class, JsonMessage.class, Integer.TYPE, e_2.c);
                this.constructorRef = declaredConstructor;
                b1_2.f(declaredConstructor, "also(...)");
            }
            if (id == null) {
                throw e_2.f("id", "id", reader);
            }
            if (messageCount == null) {
                throw e_2.f("messageCount", "messages_count", reader);
            }
            if (isMuted == null) {
                throw e_2.f("isMuted", "muted", reader);
            }
            if (isPrivate == null) {
                throw e_2.f("isPrivate", "private", reader);
            }
            if (isArchived == null) {
                throw e_2.f("isArchived", "archived", reader);
            }
            if (isActive == null) {
                throw e_2.f("isActive", "active", reader);
            }
            if (isReadOnly == null) {
                throw e_2.f("isReadOnly", "readonly", reader);
            }
            // unread is either the read value or the 0 placeholder. The mask decides which one the
            // constructor keeps.
            JsonChatWithLastMessage newInstance = declaredConstructor.newInstance(Long.valueOf(id.longValue()), name, Integer.valueOf(messageCount.intValue()), unread, uuid, Boolean.valueOf(isMuted.booleanValue()), Boolean.valueOf(isPrivate.booleanValue()), Boolean.valueOf(isArchived.booleanValue()), Boolean.valueOf(isActive.booleanValue()), Boolean.valueOf(isReadOnly.booleanValue()), list, jsonMessage, Integer.valueOf(mask), null);
            b1_2.f(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void f(y_2 writer, Object value) {
        JsonChatWithLastMessage jsonChatWithLastMessage = (JsonChatWithLastMessage) value;
        b1_2.g(writer, "writer");
        if (jsonChatWithLastMessage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.x("id");
        this.idAdapter.f(writer, Long.valueOf(jsonChatWithLastMessage.id));
        writer.x("name");
        this.nameAdapter.f(writer, jsonChatWithLastMessage.name);
        writer.x("messages_count");
        this.messageCountAdapter.f(writer, Integer.valueOf(jsonChatWithLastMessage.messageCount));
        writer.x("messages_unread");
        this.messageCountAdapter.f(writer, Integer.valueOf(jsonChatWithLastMessage.unread));
        writer.x("admin");
        this.adminAdapter.f(writer, jsonChatWithLastMessage.admin);
        writer.x("muted");
        this.isMutedAdapter.f(writer, Boolean.valueOf(jsonChatWithLastMessage.isMuted));
        writer.x("private");
        // Each call writes the value, then the next name. This is why "archived", "active",
        // "readonly" and "users" appear here rather than in separate x() calls.
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isPrivate, this.isMutedAdapter, writer, "archived");
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isArchived, this.isMutedAdapter, writer, "active");
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isActive, this.isMutedAdapter, writer, "readonly");
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isReadOnly, this.isMutedAdapter, writer, "users");
        // The name "users" was already emitted by the previous line.
        this.usersAdapter.f(writer, jsonChatWithLastMessage.users);
        writer.x("last_message");
        this.lastMessageAdapter.f(writer, jsonChatWithLastMessage.lastMessage);
        writer.j();
    }

    public String toString() {
        return ui.AdapterUtils.buildString(45, "GeneratedJsonAdapter(JsonChatWithLastMessage)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
