/*
 * Converts between JSON chat objects and ApiChat with Moshi. fromJson reads eleven known keys into
 * locals, skips unknown keys, and rejects explicit nulls for the id, the unread count and the five
 * flags. Those seven values are required. users and last_message have constructor defaults tracked
 * in a bit mask, while name and admin may simply be null. After the object closes, a mask with
 * both defaulted bits cleared goes to the ordinary constructor; any other mask goes, together with
 * the mask itself, to a cached reflective constructor. toJson writes all eleven keys in the same
 * order from the object's fields.
 */
package com.garvivel.messenger.model.messages;

import B1.Strings;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.UUID;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class ApiChatJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;

    /**
     * Looked up only on the first use of the defaults path. Concurrent first calls find the same
     * constructor.
     */
    public volatile Constructor<ApiChat> constructorCache;
    public final Options options;

    public final JsonAdapter uuidAdapter;

    public final JsonAdapter idAdapter;

    public final JsonAdapter intAdapter;

    public final JsonAdapter lastMessageAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter usersAdapter;

    public ApiChatJsonAdapter(Moshi moshi) {
        // Each position is the case number selectName yields, from 0 for id to 10 for
        // last_message.
        Options of = Options.of("id", "name", "messages_unread", "admin", "muted", "private", "archived", "active", "readonly", "users", "last_message");
        this.options = of;
        // The last argument is the property name Moshi quotes in error messages. One Boolean
        // adapter serves all five flag keys.
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "unread");
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "admin");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isMuted");
        // Built from a parameterized List<ApiChatUser> type, so Moshi resolves a list adapter
        // whose elements use the registered ApiChatUser adapter.
        this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiChatUser.class), EmptySet.INSTANCE, "users");
        this.lastMessageAdapter = moshi.adapter(JsonMessage.class, EmptySet.INSTANCE, "lastMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Only bits 9 and 10 are ever cleared. They match users and lastMessage, the tenth and
            // eleventh constructor parameters.
            int i = -1;
            Long id = null;
            String str = null;
            Integer unread = null;
            UUID admin = null;
            Boolean isMuted = null;
            Boolean isPrivate = null;
            Boolean isArchived = null;
            Boolean isActive = null;
            Boolean isReadOnly = null;
            List<ApiChatUser> users = null;
            JsonMessage lastMessage = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName consumes no name when it finds no match, so both the name and its
                    // value are skipped explicitly.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here, at its position. An absent key
                        // is caught only after the loop, by missingProperty.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        // name has no null check, so a null or absent value leaves it null.
                        str = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        unread = (Integer) this.intAdapter.fromJson(reader);
                        if (unread == null) {
                            throw Util.unexpectedNull("unread", "messages_unread", reader);
                        }
                        break;
                    case 3:
                        // admin is nullable and has no bit, so both absence and null give null.
                        admin = (UUID) this.uuidAdapter.fromJson(reader);
                        break;
                    case 4:
                        isMuted = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isMuted == null) {
                            throw Util.unexpectedNull("isMuted", "muted", reader);
                        }
                        break;
                    case 5:
                        isPrivate = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isPrivate == null) {
                            throw Util.unexpectedNull("isPrivate", "private", reader);
                        }
                        break;
                    case 6:
                        isArchived = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isArchived == null) {
                            throw Util.unexpectedNull("isArchived", "archived", reader);
                        }
                        break;
                    case 7:
                        isActive = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isActive == null) {
                            throw Util.unexpectedNull("isActive", "active", reader);
                        }
                        break;
                    case 8:
                        isReadOnly = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isReadOnly == null) {
                            throw Util.unexpectedNull("isReadOnly", "readonly", reader);
                        }
                        break;
                    case 9:
                        users = (List<ApiChatUser>) this.usersAdapter.fromJson(reader);
                        // Clears bit 9 (512). A repeated key clears it again, and the later list
                        // replaces the earlier one.
                        i &= -513;
                        break;
                    case 10:
                        lastMessage = (JsonMessage) this.lastMessageAdapter.fromJson(reader);
                        i &= -1025;
                        break;
                }
            }
            reader.endObject();
            // -1537 is -1 minus 512 and 1024, so users and last_message were both present and no
            // defaults are needed.
            if (i == -1537) {
                // Each required value is unboxed only after its own check, so the error names the
                // first missing key in parameter order.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long jLongValue = id.longValue();
                if (unread == null) {
                    throw Util.missingProperty("unread", "messages_unread", reader);
                }
                int iIntValue = unread.intValue();
                if (isMuted == null) {
                    throw Util.missingProperty("isMuted", "muted", reader);
                }
                boolean zBooleanValue = isMuted.booleanValue();
                if (isPrivate == null) {
                    throw Util.missingProperty("isPrivate", "private", reader);
                }
                boolean zBooleanValue2 = isPrivate.booleanValue();
                if (isArchived == null) {
                    throw Util.missingProperty("isArchived", "archived", reader);
                }
                boolean zBooleanValue3 = isArchived.booleanValue();
                if (isActive == null) {
                    throw Util.missingProperty("isActive", "active", reader);
                }
                boolean zBooleanValue4 = isActive.booleanValue();
                if (isReadOnly == null) {
                    throw Util.missingProperty("isReadOnly", "readonly", reader);
                }
                return new ApiChat(jLongValue, str, iIntValue, admin, zBooleanValue, zBooleanValue2, zBooleanValue3, zBooleanValue4, isReadOnly.booleanValue(), users, lastMessage);
            }
            Constructor<ApiChat> constructorCache = this.constructorCache;
            if (constructorCache == null) {
                constructorCache = ApiChat.class.getDeclaredConstructor(Long.TYPE, String.class, Integer.TYPE, UUID.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, List.class, JsonMessage.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructorCache;
            }
            // The required checks repeat because this branch skipped the ones above. They run
            // after the constructor lookup, so the first call that lacks a required key still
            // fills the cache.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (unread == null) {
                throw Util.missingProperty("unread", "messages_unread", reader);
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
            // Reflection unboxes the boxed values for the primitive parameters. The mask tells the
            // constructor which of users and lastMessage to default, and null fills the marker
            // parameter.
            ApiChat apiChatNewInstance = constructorCache.newInstance(id, str, unread, admin, isMuted, isPrivate, isArchived, isActive, isReadOnly, users, lastMessage, Integer.valueOf(i), null);
            return apiChatNewInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        ApiChat apiChat = (ApiChat) value;
        // Null is refused rather than written; wrapping the adapter with nullSafe() handles it.
        if (apiChat == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // writer.name is called for every key. Whether a null value then appears depends on the
        // writer's serializeNulls setting.
        this.idAdapter.toJson(writer, apiChat.id);
        writer.name("name");
        this.stringAdapter.toJson(writer, apiChat.name);
        writer.name("messages_unread");
        this.intAdapter.toJson(writer, apiChat.unread);
        writer.name("admin");
        this.uuidAdapter.toJson(writer, apiChat.admin);
        writer.name("muted");
        this.booleanAdapter.toJson(writer, apiChat.isMuted);
        writer.name("private");
        this.booleanAdapter.toJson(writer, apiChat.isPrivate);
        writer.name("archived");
        this.booleanAdapter.toJson(writer, apiChat.isArchived);
        writer.name("active");
        this.booleanAdapter.toJson(writer, apiChat.isActive);
        writer.name("readonly");
        this.booleanAdapter.toJson(writer, apiChat.isReadOnly);
        writer.name("users");
        this.usersAdapter.toJson(writer, apiChat.users);
        writer.name("last_message");
        this.lastMessageAdapter.toJson(writer, apiChat.lastMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 29 is the character count of the label.
        return Strings.describe(29, "GeneratedJsonAdapter(ApiChat)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so no throws clause is needed. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
