/*
 * Converts between JSON objects and ApiBotChat values for Moshi. The constructor asks the given
 * Moshi for one delegate adapter per field type, and both directions route each key through them.
 * fromJson reads keys in any order into locals and records in a bit mask which of the four
 * trailing optional fields it saw. It then calls either the plain constructor or a defaults
 * constructor found by reflection and cached in a volatile field shared by all calls. toJson
 * writes the eight keys in a fixed order.
 */
package com.garvivel.messenger.bots.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

public final class ApiBotChatJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first call that needs it and reused afterwards. Because it is volatile,
     * other threads see the stored value; concurrent first calls may each look it up, and the last
     * write is kept.
     */
    public volatile Constructor cachedConstructor;
    public final JsonReader.Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter botsAdapter;
    public final JsonAdapter messagesAdapter;
    public final JsonAdapter archivedAdapter;
    public final JsonAdapter lastMessageIdAdapter;
    public final JsonAdapter dateAdapter;

    public ApiBotChatJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a key's position in this list, so the case labels in fromJson must
        // follow this order.
        this.options = JsonReader.Options.of("id", "display_name", "bots", "messages", "archived", "last_message", "date_start", "date_end");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Built as List<ServerBotUser> so that Moshi resolves a list adapter whose elements go
        // through the ServerBotUser adapter.
        ParameterizedType botsType = Types.newParameterizedType(List.class, ServerBotUser.class);
        this.botsAdapter = moshi.adapter(botsType, EmptySet.INSTANCE, "bots");
        ParameterizedType messagesType = Types.newParameterizedType(List.class, ApiBotMessage.class);
        this.messagesAdapter = moshi.adapter(messagesType, EmptySet.INSTANCE, "messages");
        this.archivedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "archived");
        // Boxed Long, unlike id, so a JSON null is accepted here and kept as null.
        this.lastMessageIdAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "lastMessageId");
        // One adapter serves both date_start and date_end, and the Moshi instance must be able to
        // supply it for LocalDate.
        this.dateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "notBefore");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // IOException from the reader and reflective exceptions pass out of this method unchanged
        // through rethrow, even though fromJson declares no checked exceptions.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts as FALSE so that an absent archived still reaches the defaults constructor as
            // a non-null value that can be unboxed into its primitive boolean parameter.
            Boolean archived = Boolean.FALSE;
            reader.beginObject();
            // Each defaulted parameter that was read clears its bit in the mask.
            int mask = -1;
            Long id = null;
            String name = null;
            List bots = null;
            List messages = null;
            Long lastMessageId = null;
            LocalDate startDate = null;
            LocalDate endDate = null;
            // A repeated key overwrites the earlier value, and clearing its mask bit again changes
            // nothing.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are consumed, name and value, so that extra fields do not
                        // fail the parse.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.fromJson(reader);
                        // This check covers a key that is present with a JSON null; an absent key
                        // is reported later by missingProperty.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        // display_name has no null check and no mask bit, so it is passed on as
                        // null whether it is absent or null.
                        name = (String) this.nameAdapter.fromJson(reader);
                        break;
                    case 2:
                        bots = (List) this.botsAdapter.fromJson(reader);
                        if (bots == null) {
                            throw Util.unexpectedNull("bots", "bots", reader);
                        }
                        break;
                    case 3:
                        messages = (List) this.messagesAdapter.fromJson(reader);
                        if (messages == null) {
                            throw Util.unexpectedNull("messages", "messages", reader);
                        }
                        break;
                    case 4:
                        archived = (Boolean) this.archivedAdapter.fromJson(reader);
                        if (archived == null) {
                            throw Util.unexpectedNull("archived", "archived", reader);
                        }
                        // -17 is ~16, which clears bit 4, the position of archived among the
                        // constructor parameters. The cases below clear bits 5, 6 and 7.
                        mask &= -17;
                        break;
                    case 5:
                        lastMessageId = (Long) this.lastMessageIdAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        startDate = (LocalDate) this.dateAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        endDate = (LocalDate) this.dateAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                }
            }
            reader.endObject();
            // All defaulted parameters present: the primary constructor can be used.
            if (mask == -241) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                // Unboxed because the primary constructor takes a primitive long.
                long idValue = id;
                if (bots == null) {
                    throw Util.missingProperty("bots", "bots", reader);
                }
                if (messages == null) {
                    throw Util.missingProperty("messages", "messages", reader);
                }
                return new ApiBotChat(idValue, name, bots, messages, archived.booleanValue(), lastMessageId, startDate, endDate);
            }
            // Example: with every key except date_end present, mask is -1 minus 112, which is
            // -113. Bit 128 is still set, so endDate gets the constructor's default.
            Constructor defaultsConstructor = this.cachedConstructor;
            if (defaultsConstructor == null) {
                // This must match ApiBotChat's parameter types exactly, followed by the int mask
                // and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
                defaultsConstructor = ApiBotChat.class.getDeclaredConstructor(Long.TYPE, String.class, List.class, List.class, Boolean.TYPE, Long.class, LocalDate.class, LocalDate.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = defaultsConstructor;
                Intrinsics.checkNotNullExpressionValue(defaultsConstructor, "also(...)");
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (bots == null) {
                throw Util.missingProperty("bots", "bots", reader);
            }
            if (messages == null) {
                throw Util.missingProperty("messages", "messages", reader);
            }
            // The trailing null fills the marker parameter. Set bits in mask tell the Kotlin
            // defaults constructor which parameters to replace with their defaults.
            Object instance = defaultsConstructor.newInstance(id, name, bots, messages, archived, lastMessageId, startDate, endDate, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (ApiBotChat) instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (((ApiBotChat) value_) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Whether a null value actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject();
        writer.name("id");
        Long chatId = ((ApiBotChat) value_).getChatId();
        this.idAdapter.toJson(writer, chatId);
        writer.name("display_name");
        this.nameAdapter.toJson(writer, ((ApiBotChat) value_).getName());
        writer.name("bots");
        this.botsAdapter.toJson(writer, ((ApiBotChat) value_).getBots());
        writer.name("messages");
        this.messagesAdapter.toJson(writer, ((ApiBotChat) value_).getMessages());
        writer.name("archived");
        Boolean bool = ((ApiBotChat) value_).getArchived();
        this.archivedAdapter.toJson(writer, bool);
        writer.name("last_message");
        this.lastMessageIdAdapter.toJson(writer, ((ApiBotChat) value_).getLastMessageId());
        writer.name("date_start");
        LocalDate startDate = ((ApiBotChat) value_).getStartDate();
        JsonAdapter dateAdapter = this.dateAdapter;
        dateAdapter.toJson(writer, startDate);
        writer.name("date_end");
        dateAdapter.toJson(writer, ((ApiBotChat) value_).getEndDate());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 32 is the length of the label.
        return StringBuilders.build(32, "GeneratedJsonAdapter(ApiBotChat)");
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It is declared to return RuntimeException only so that callers can write throw
        // rethrow(...); control never comes back.
        throw (T) thrown;
    }
}
