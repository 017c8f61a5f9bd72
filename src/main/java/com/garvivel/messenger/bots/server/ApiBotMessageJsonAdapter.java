/*
 * Converts between JSON objects and ApiBotMessage values for Moshi, using delegate adapters
 * obtained once in the constructor. fromJson reads keys in any order and rejects explicit nulls
 * for id and bot. It also records in a bit mask whether event, attachments, allow_free_reply,
 * delay and user_reply were seen. When all five were seen, it calls the plain constructor;
 * otherwise it calls a defaults constructor found by reflection and cached in a volatile field.
 * toJson writes the ten keys in the order of the options list.
 */
package com.garvivel.messenger.bots.server;

import annotations.DateReadAnnotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.garvivel.messenger.bots.Choice;
import com.garvivel.messenger.model.messages.JsonAttachment;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import com.garvivel.messenger.bots.server.ApiBotUserReply;

import util.StringBuilders;

public final class ApiBotMessageJsonAdapter extends JsonAdapter {
    /**
     * Shared by all fromJson calls and filled on the first call whose mask is not -729. Concurrent
     * first calls may each look it up, and the last write is kept.
     */
    public volatile Constructor cachedConstructor;
    /**
     * The case labels in fromJson follow the positions in this list. The mask bits follow
     * constructor parameter positions instead, which coincide here.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "bot", "text", "event", "attachments", "replies", "allow_free_reply", "delay", "date_read", "user_reply");
    public final JsonAdapter idAdapter;
    public final JsonAdapter botAdapter;
    public final JsonAdapter textAdapter;
    public final JsonAdapter attachmentsAdapter;
    public final JsonAdapter choicesAdapter;
    public final JsonAdapter allowUserInputAdapter;
    public final JsonAdapter delayAdapter;
    public final JsonAdapter dateReadAdapter;
    public final JsonAdapter userReplyAdapter;

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It returns RuntimeException only so that callers can write throw rethrow(...); it never
        // returns normally.
        throw (T) thrown;
    }

    public ApiBotMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.botAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "bot");
        // Serves both the text and event keys.
        this.textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
        ParameterizedType attachmentsType = Types.newParameterizedType(List.class, JsonAttachment.class);
        this.attachmentsAdapter = moshi.adapter(attachmentsType, EmptySet.INSTANCE, "attachments");
        ParameterizedType choicesType = Types.newParameterizedType(List.class, Choice.class);
        this.choicesAdapter = moshi.adapter(choicesType, EmptySet.INSTANCE, "choices");
        // Boxed Boolean and Integer give null-tolerant adapters, so allow_free_reply and delay
        // accept a JSON null without an error.
        this.allowUserInputAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "allowUserInput");
        this.delayAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "delayInMinutes");
        // The DateReadAnnotation qualifier makes Moshi pick the Long adapter registered for that
        // annotation instead of the plain one. The Moshi instance must provide it, or this lookup
        // throws.
        this.dateReadAdapter = moshi.adapter(Long.class, SetsKt.setOf(new DateReadAnnotation(3)), "dateRead");
        this.userReplyAdapter = moshi.adapter(ApiBotUserReply.class, EmptySet.INSTANCE, "userReply");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        ApiBotMessage message;
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Each defaulted parameter that was read clears its bit in the mask.
            int mask = -1;
            reader.beginObject();
            Long id = null;
            UUID uuid = null;
            String text = null;
            String event = null;
            List attachments = null;
            List choices = null;
            Boolean allowUserInput = null;
            Integer delayInMinutes = null;
            Long dateRead = null;
            ApiBotUserReply apiBotUserReply = null;
            // Keys may come in any order. A repeated key keeps its last value.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped so that extra fields do not fail the parse.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.fromJson(reader);
                        // This check catches an explicit JSON null; an absent id is reported after
                        // the loop.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        uuid = (UUID) this.botAdapter.fromJson(reader);
                        if (uuid == null) {
                            throw Util.unexpectedNull("bot", "bot", reader);
                        }
                        break;
                    case 2:
                        // text clears no mask bit, so when it is absent it reaches either
                        // constructor as null rather than as a default.
                        text = (String) this.textAdapter.fromJson(reader);
                        break;
                    case 3:
                        event = (String) this.textAdapter.fromJson(reader);
                        // -9 is ~8, which clears bit 3, the position of event among the
                        // constructor parameters.
                        mask &= -9;
                        break;
                    case 4:
                        attachments = (List) this.attachmentsAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        // Like text and dateRead, choices has no mask bit, so it is passed as
                        // read, or as null when absent.
                        choices = (List) this.choicesAdapter.fromJson(reader);
                        break;
                    case 6:
                        allowUserInput = (Boolean) this.allowUserInputAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        delayInMinutes = (Integer) this.delayAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        dateRead = (Long) this.dateReadAdapter.fromJson(reader);
                        break;
                    case 9:
                        apiBotUserReply = (ApiBotUserReply) this.userReplyAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                }
            }
            reader.endObject();
            // All defaulted parameters present: the primary constructor can be used.
            if (mask == -729) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long idValue = id;
                if (uuid == null) {
                    throw Util.missingProperty("bot", "bot", reader);
                }
                message = new ApiBotMessage(idValue, uuid, text, event, attachments, choices, allowUserInput, delayInMinutes, dateRead, apiBotUserReply);
            } else {
                // Example: a message with only id, bot and text leaves mask at -1. Every defaulted
                // parameter then takes the constructor's default, while choices and dateRead go in
                // as null.
                Constructor defaultsConstructor = this.cachedConstructor;
                if (defaultsConstructor == null) {
                    // The primary parameter types followed by the int mask and the marker type.
                    // Any mismatch with ApiBotMessage makes getDeclaredConstructor throw
                    // NoSuchMethodException.
                    defaultsConstructor = ApiBotMessage.class.getDeclaredConstructor(Long.TYPE, UUID.class, String.class, String.class, List.class, List.class, Boolean.class, Integer.class, Long.class, ApiBotUserReply.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = defaultsConstructor;
                    Intrinsics.checkNotNullExpressionValue(defaultsConstructor, "also(...)");
                }
                // The required keys are checked after the lookup, so a missing id or bot still
                // throws missingProperty, but the constructor is already cached by then.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (uuid == null) {
                    throw Util.missingProperty("bot", "bot", reader);
                }
                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException and leaves through rethrow without being unwrapped.
                Object instance = defaultsConstructor.newInstance(id, uuid, text, event, attachments, choices, allowUserInput, delayInMinutes, dateRead, apiBotUserReply, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                message = (ApiBotMessage) instance;
            }
            return message;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        // The cast comes before the writer check, so a value of another type fails with
        // ClassCastException first.
        ApiBotMessage apiBotMessage = (ApiBotMessage) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (apiBotMessage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Null values are emitted only when the writer's serializeNulls setting allows them.
        writer.beginObject();
        writer.name("id");
        Long messageId = apiBotMessage.getMessageId();
        this.idAdapter.toJson(writer, messageId);
        writer.name("bot");
        this.botAdapter.toJson(writer, apiBotMessage.getBot());
        writer.name("text");
        String subject = apiBotMessage.getSubject();
        // Kept in a local because the same adapter writes text and event.
        JsonAdapter stringAdapter = this.textAdapter;
        stringAdapter.toJson(writer, subject);
        writer.name("event");
        stringAdapter.toJson(writer, apiBotMessage.getBody());
        writer.name("attachments");
        this.attachmentsAdapter.toJson(writer, apiBotMessage.getOptions());
        writer.name("replies");
        this.choicesAdapter.toJson(writer, apiBotMessage.getAttachments());
        writer.name("allow_free_reply");
        this.allowUserInputAdapter.toJson(writer, apiBotMessage.getPriority());
        writer.name("delay");
        this.delayAdapter.toJson(writer, apiBotMessage.getSortOrder());
        writer.name("date_read");
        this.dateReadAdapter.toJson(writer, apiBotMessage.getReplyToId());
        writer.name("user_reply");
        this.userReplyAdapter.toJson(writer, apiBotMessage.getMarkup());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of the label.
        return StringBuilders.build(35, "GeneratedJsonAdapter(ApiBotMessage)");
    }
}
