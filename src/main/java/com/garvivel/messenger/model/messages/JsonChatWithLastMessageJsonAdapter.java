/*
 * Converts between JSON objects and JsonChatWithLastMessage values with Moshi, using twelve keys
 * and seven property adapters, several of which serve more than one key. fromJson reads keys in
 * any order and skips unknown ones. It also clears mask bits for the three defaulted keys
 * messages_unread, users and last_message. If all three appeared, it calls the public constructor;
 * otherwise it uses a reflectively found constructor that takes the mask and a marker argument,
 * cached in constructorRef. toJson writes every key in a fixed order, partly through
 * json.JsonWriting.writeThenName calls that also pass the next key name.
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

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

public final class JsonChatWithLastMessageJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter messageCountAdapter;
    public final JsonAdapter adminAdapter;
    public final JsonAdapter isMutedAdapter;
    public final JsonAdapter usersAdapter;
    public final JsonAdapter lastMessageAdapter;
    public volatile Constructor<JsonChatWithLastMessage> constructorRef;

    public JsonChatWithLastMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName indices 0 to 11 follow this order and are the case numbers below;
        // messages_unread, users and last_message sit at indices 3, 10 and 11, the same bit
        // positions the mask clears for them.
        this.options = Options.of("id", "name", "messages_count",
                "messages_unread", "admin", "muted", "private",
                "archived", "active", "readonly", "users", "last_message");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.nameAdapter = moshi.adapter(String.class, noAnnotations, "name");
        // Also used for messages_unread in both directions.
        this.messageCountAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "messageCount");
        this.adminAdapter = moshi.adapter(UUID.class, noAnnotations, "admin");
        // One boolean adapter shared by muted, private, archived, active and readonly.
        this.isMutedAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isMuted");
        // Adapter for a List whose element type is JsonChatUser.
        this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, JsonChatUser.class), noAnnotations, "users");
        this.lastMessageAdapter = moshi.adapter(JsonMessage.class, noAnnotations, "lastMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder for the defaulted unread count; if messages_unread is absent, this 0
            // reaches the reflective constructor with mask bit 3 still set.
            Integer unread = 0;
            reader.beginObject();
            // Starts with all bits set; only cases 3, 10 and 11 clear bits.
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
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        // name is nullable: there is no null check here or later.
                        name = (String) this.nameAdapter.fromJson(reader);
                        break;
                    case 2:
                        messageCount = (Integer) this.messageCountAdapter.fromJson(reader);
                        if (messageCount == null) {
                            throw Util.unexpectedNull("messageCount", "messages_count", reader);
                        }
                        break;
                    case 3:
                        unread = (Integer) this.messageCountAdapter.fromJson(reader);
                        if (unread == null) {
                            throw Util.unexpectedNull("unread", "messages_unread", reader);
                        }
                        // -9 is ~8, so this clears bit 3, the position of unread among the
                        // constructor parameters.
                        mask &= -9;
                        break;
                    case 4:
                        // admin is nullable and has no missing-property check.
                        uuid = (UUID) this.adminAdapter.fromJson(reader);
                        break;
                    case 5:
                        isMuted = (Boolean) this.isMutedAdapter.fromJson(reader);
                        if (isMuted == null) {
                            throw Util.unexpectedNull("isMuted", "muted", reader);
                        }
                        break;
                    case 6:
                        isPrivate = (Boolean) this.isMutedAdapter.fromJson(reader);
                        if (isPrivate == null) {
                            throw Util.unexpectedNull("isPrivate", "private", reader);
                        }
                        break;
                    case 7:
                        isArchived = (Boolean) this.isMutedAdapter.fromJson(reader);
                        if (isArchived == null) {
                            throw Util.unexpectedNull("isArchived", "archived", reader);
                        }
                        break;
                    case 8:
                        isActive = (Boolean) this.isMutedAdapter.fromJson(reader);
                        if (isActive == null) {
                            throw Util.unexpectedNull("isActive", "active", reader);
                        }
                        break;
                    case 9:
                        isReadOnly = (Boolean) this.isMutedAdapter.fromJson(reader);
                        if (isReadOnly == null) {
                            throw Util.unexpectedNull("isReadOnly", "readonly", reader);
                        }
                        break;
                    case 10:
                        list = (List) this.usersAdapter.fromJson(reader);
                        // No null check, so an explicit JSON null for users still clears bit 10
                        // and reaches the constructor as null, unlike an absent key. -1025 is
                        // ~1024.
                        mask &= -1025;
                        break;
                    case 11:
                        jsonMessage = (JsonMessage) this.lastMessageAdapter.fromJson(reader);
                        // Same as users, for bit 11: -2049 is ~2048.
                        mask &= -2049;
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor applies.
            if (mask == -3081) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long idValue = id;
                if (messageCount == null) {
                    throw Util.missingProperty("messageCount", "messages_count", reader);
                }
                int messageCountValue = messageCount;
                // Cannot be null: it starts at 0 and case 3 rejects null.
                int unreadValue = unread;
                if (isMuted == null) {
                    throw Util.missingProperty("isMuted", "muted", reader);
                }
                boolean isMutedValue = isMuted;
                if (isPrivate == null) {
                    throw Util.missingProperty("isPrivate", "private", reader);
                }
                boolean isPrivateValue = isPrivate;
                if (isArchived == null) {
                    throw Util.missingProperty("isArchived", "archived", reader);
                }
                boolean isArchivedValue = isArchived;
                if (isActive == null) {
                    throw Util.missingProperty("isActive", "active", reader);
                }
                boolean isActiveValue = isActive;
                if (isReadOnly == null) {
                    throw Util.missingProperty("isReadOnly", "readonly", reader);
                }
                return new JsonChatWithLastMessage(idValue, name, messageCountValue, unreadValue, uuid, isMutedValue, isPrivateValue, isArchivedValue, isActiveValue, isReadOnly, list, jsonMessage);
            }
            // Reached when at least one of messages_unread, users or last_message was absent.
            Constructor<JsonChatWithLastMessage> declaredConstructor = this.constructorRef;
            if (declaredConstructor == null) {
                // Parameters: the twelve properties, an int mask, then the Util.DEFAULT_CONSTRUCTOR_MARKER marker. This list
                // must track the class's declared constructor.
                declaredConstructor = JsonChatWithLastMessage.class.getDeclaredConstructor(Long.TYPE, String.class, Integer.TYPE, Integer.TYPE, UUID.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, List.class, JsonMessage.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // Cached so that getDeclaredConstructor runs only while the field is still null.
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (messageCount == null) {
                throw Util.missingProperty("messageCount", "messages_count", reader);
            }
            if (isMuted == null) {
                throw Util.missingProperty("isMuted", "muted", reader);
            }
            if (isPrivate == null) {
                throw Util.missingProperty("isPrivate", "private", reader);
            }
            if (isArchived == null) {
                throw Util.missingProperty("isArchived", "archived", reader);
            }
            if (isActive == null) {
                throw Util.missingProperty("isActive", "active", reader);
            }
            if (isReadOnly == null) {
                throw Util.missingProperty("isReadOnly", "readonly", reader);
            }
            // unread may be the 0 placeholder, and list and jsonMessage may be null while their
            // mask bits stay set; the last argument fills the marker slot with null.
            JsonChatWithLastMessage newInstance = declaredConstructor.newInstance(Long.valueOf(id.longValue()), name, Integer.valueOf(messageCount.intValue()), unread, uuid, Boolean.valueOf(isMuted.booleanValue()), Boolean.valueOf(isPrivate.booleanValue()), Boolean.valueOf(isArchived.booleanValue()), Boolean.valueOf(isActive.booleanValue()), Boolean.valueOf(isReadOnly.booleanValue()), list, jsonMessage, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Lets any reflective or data exception out unchanged, as in the other adapters.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonChatWithLastMessage jsonChatWithLastMessage = (JsonChatWithLastMessage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused instead of being written as JSON null.
        if (jsonChatWithLastMessage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Scalar properties are read straight from fields, while users and last_message go through
        // getMembers and getLastMessage.
        this.idAdapter.toJson(writer, Long.valueOf(jsonChatWithLastMessage.id));
        writer.name("name");
        this.nameAdapter.toJson(writer, jsonChatWithLastMessage.name);
        writer.name("messages_count");
        this.messageCountAdapter.toJson(writer, Integer.valueOf(jsonChatWithLastMessage.messageCount));
        writer.name("messages_unread");
        this.messageCountAdapter.toJson(writer, Integer.valueOf(jsonChatWithLastMessage.unread));
        writer.name("admin");
        this.adminAdapter.toJson(writer, jsonChatWithLastMessage.admin);
        writer.name("muted");
        this.isMutedAdapter.toJson(writer, Boolean.valueOf(jsonChatWithLastMessage.isMuted));
        writer.name("private");
        // After name("private") these four calls pass the keys archived, active, readonly and
        // users, each one key ahead of the value it is given.
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isPrivate, this.isMutedAdapter, writer, "archived");
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isArchived, this.isMutedAdapter, writer, "active");
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isActive, this.isMutedAdapter, writer, "readonly");
        json.JsonWriting.writeThenName(jsonChatWithLastMessage.isReadOnly, this.isMutedAdapter, writer, "users");
        // No name call comes right before this in the method; the users key was the last argument
        // of the call above.
        this.usersAdapter.toJson(writer, jsonChatWithLastMessage.getMembers());
        writer.name("last_message");
        this.lastMessageAdapter.toJson(writer, jsonChatWithLastMessage.getLastMessage());
        writer.endObject();
    }

    public String toString() {
        // The numeric argument 45 equals the character count of the label string.
        return ui.AdapterUtils.buildString(45, "GeneratedJsonAdapter(JsonChatWithLastMessage)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
