/*
 * Converts JsonChat to and from a JSON object with eleven keys, through Moshi delegate adapters
 * created once from the Moshi instance. fromJson collects values into boxed locals and fails on
 * explicit nulls for non-nullable fields. It also records in a bitmask whether the two defaulted
 * properties, the unread count and users, were read. With both present it calls the
 * eleven-argument constructor directly; otherwise it finds the Kotlin default-arguments
 * constructor by reflection, caches it in constructorRef and invokes it with the mask. toJson
 * writes the eleven keys back in the same fixed order.
 */
package com.garvivel.messenger.model.messages;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.UUID;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

public final class JsonChatJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorRef;
    /**
     * Case numbers in fromJson are positions in this list. For example, "users" is 10 and clears
     * bit 0x400, which matches its constructor parameter index.
     */
    public final Options options = Options.of(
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
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter listAdapter;

    public JsonChatJsonAdapter(Moshi moshi) {
        super();
        EmptySet noAnnotations = EmptySet.INSTANCE;
        longAdapter = moshi.adapter(long.class, noAnnotations, "id");
        stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        intAdapter = moshi.adapter(int.class, noAnnotations, "messageCount");
        uuidAdapter = moshi.adapter(UUID.class, noAnnotations, "admin");
        booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "isMuted");
        // Types.newParameterizedType builds List<JsonChatUser>, so each element of "users" is
        // parsed by the adapter Moshi supplies for JsonChatUser.
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, JsonChatUser.class), noAnnotations, "users");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // unread starts at 0 so the reflective call can unbox it when messages_unread is
            // absent; bit 3 then stays set and the constructor applies its own default instead.
            Integer unread = 0;
            reader.beginObject();
            // Each cleared bit marks a defaulted property that was read from the JSON.
            int mask = -1;
            // Properties without defaults stay null until read, so a null after the loop means the
            // key never appeared and triggers missingProperty below.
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

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // id is a primitive long, so an explicit null fails here with
                        // unexpectedNull, while a missing key is reported later by
                        // missingProperty.
                        id = (Long) this.longAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        // name and admin have no null check and no mask bit, so a null or absent
                        // value reaches either constructor as null.
                        name = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        messageCount = (Integer) this.intAdapter.fromJson(reader);
                        if (messageCount == null) {
                            throw Util.unexpectedNull("messageCount", "messages_count", reader);
                        }
                        break;
                    case 3:
                        unread = (Integer) this.intAdapter.fromJson(reader);
                        if (unread == null) {
                            throw Util.unexpectedNull("unread", "messages_unread", reader);
                        }
                        // Clearing bit 3 (value 8) marks parameter 3, unread, as supplied.
                        mask &= ~8;
                        break;
                    case 4:
                        admin = (UUID) this.uuidAdapter.fromJson(reader);
                        break;
                    case 5:
                        isMuted = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isMuted == null) {
                            throw Util.unexpectedNull("isMuted", "muted", reader);
                        }
                        break;
                    case 6:
                        isPrivate = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isPrivate == null) {
                            throw Util.unexpectedNull("isPrivate", "private", reader);
                        }
                        break;
                    case 7:
                        isArchived = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isArchived == null) {
                            throw Util.unexpectedNull("isArchived", "archived", reader);
                        }
                        break;
                    case 8:
                        isActive = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isActive == null) {
                            throw Util.unexpectedNull("isActive", "active", reader);
                        }
                        break;
                    case 9:
                        isReadOnly = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isReadOnly == null) {
                            throw Util.unexpectedNull("isReadOnly", "readonly", reader);
                        }
                        break;
                    case 10:
                        // An explicit null is accepted here and still clears bit 0x400, so it
                        // replaces the default with null.
                        users = (List) this.listAdapter.fromJson(reader);
                        mask &= ~0x400;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            JsonChat chat;
            // -1033 is -1 minus 8 and 1024, with bits 3 and 10 cleared, so the direct constructor
            // is used only when both messages_unread and users were read. A body lacking
            // messages_unread leaves the mask at -1025 and goes to the reflective branch.
            if (mask == -1033) {
                // Every defaulted property was present, so the primary constructor is enough.
                if (id == null) {
                    // The required checks run in parameter order, so the first missing key
                    // reported is the earliest one in that order.
                    throw Util.missingProperty("id", "id", reader);
                }
                long idValue = id;
                if (messageCount == null) {
                    throw Util.missingProperty("messageCount", "messages_count", reader);
                }
                int messageCountValue = messageCount;
                // unread needs no check because it starts at 0 and an explicit null already failed
                // in the loop.
                int unreadValue = unread;
                if (isMuted == null) {
                    throw Util.missingProperty("isMuted", "muted", reader);
                }
                boolean mutedValue = isMuted;
                if (isPrivate == null) {
                    throw Util.missingProperty("isPrivate", "private", reader);
                }
                boolean privateValue = isPrivate;
                if (isArchived == null) {
                    throw Util.missingProperty("isArchived", "archived", reader);
                }
                boolean archivedValue = isArchived;
                if (isActive == null) {
                    throw Util.missingProperty("isActive", "active", reader);
                }
                boolean activeValue = isActive;
                if (isReadOnly == null) {
                    throw Util.missingProperty("isReadOnly", "readonly", reader);
                }
                boolean readOnlyValue = isReadOnly;
                chat = new JsonChat(idValue, name, messageCountValue, unreadValue, admin, mutedValue, privateValue,
                        archivedValue, activeValue, readOnlyValue, users);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // Thirteen types: the eleven properties, then the int mask and the marker type
                    // taken by the Kotlin default-arguments constructor.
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
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    };
                    constructor = JsonChat.class.getDeclaredConstructor(classes);
                    this.constructorRef = constructor;
                }

                Object[] arguments = new Object[13];
                // The required checks are repeated because this branch skips those above. They run
                // in the same order, so the same key is reported either way.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                arguments[0] = id.longValue();
                arguments[1] = name;
                if (messageCount == null) {
                    throw Util.missingProperty("messageCount", "messages_count", reader);
                }
                arguments[2] = messageCount.intValue();
                // While bit 3 is still set, the 0 here is only a placeholder; the same holds for a
                // null users value in slot 10 while bit 10 is set.
                arguments[3] = unread;
                arguments[4] = admin;
                if (isMuted == null) {
                    throw Util.missingProperty("isMuted", "muted", reader);
                }
                arguments[5] = isMuted.booleanValue();
                if (isPrivate == null) {
                    throw Util.missingProperty("isPrivate", "private", reader);
                }
                arguments[6] = isPrivate.booleanValue();
                if (isArchived == null) {
                    throw Util.missingProperty("isArchived", "archived", reader);
                }
                arguments[7] = isArchived.booleanValue();
                if (isActive == null) {
                    throw Util.missingProperty("isActive", "active", reader);
                }
                arguments[8] = isActive.booleanValue();
                if (isReadOnly == null) {
                    throw Util.missingProperty("isReadOnly", "readonly", reader);
                }
                arguments[9] = isReadOnly.booleanValue();
                arguments[10] = users;
                // The mask tells the constructor which of slots 3 and 10 to replace with defaults,
                // and the marker slot is passed null.
                arguments[11] = mask;
                arguments[12] = null;
                chat = (JsonChat) constructor.newInstance(arguments);
            }
            return chat;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows failures unwrapped, including JsonDataException from Util and
            // reflective exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        JsonChat chat = (JsonChat) value_;

        // Null input is rejected rather than written; a caller that needs to write null must go
        // through nullSafe() on this adapter.
        if (chat == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();

        // Every key is written, including a null name, admin or users, with the delegate adapter
        // handling the null; the order follows the options list.
        writer.name("id");
        this.longAdapter.toJson(writer, chat.id);
        writer.name("name");
        this.stringAdapter.toJson(writer, chat.name);
        writer.name("messages_count");
        this.intAdapter.toJson(writer, chat.messageCount);
        writer.name("messages_unread");
        this.intAdapter.toJson(writer, chat.unread);
        writer.name("admin");
        this.uuidAdapter.toJson(writer, chat.admin);
        writer.name("muted");
        this.booleanAdapter.toJson(writer, chat.isMuted);
        writer.name("private");
        this.booleanAdapter.toJson(writer, chat.isPrivate);
        writer.name("archived");
        this.booleanAdapter.toJson(writer, chat.isArchived);
        writer.name("active");
        this.booleanAdapter.toJson(writer, chat.isActive);
        writer.name("readonly");
        this.booleanAdapter.toJson(writer, chat.isReadOnly);
        writer.name("users");
        // The "users" value comes from getMembers() rather than from a field read.
        this.listAdapter.toJson(writer, chat.getMembers());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // A capacity of 30 is exactly the length of "GeneratedJsonAdapter(JsonChat)".
        StringBuilder sb = new StringBuilder(30);

        sb.append("GeneratedJsonAdapter(JsonChat)");

        String result = sb.toString();
        return result;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without a throws clause; the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
