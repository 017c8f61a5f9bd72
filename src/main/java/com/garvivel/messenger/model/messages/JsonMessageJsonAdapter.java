/*
 * Converts a message record between a JSON object and a JsonMessage through Moshi. The constructor
 * resolves one delegate adapter per property type. fromJson reads the object's keys, matched by
 * their position in the options list, into local variables. It then builds the message with the
 * direct constructor, or with a cached, reflectively found defaults constructor when a defaulted
 * property was absent. toJson emits the same keys in the same order through the same delegates.
 */
package com.garvivel.messenger.model.messages;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import model.StateQualifier;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import qualifiers.DateQualifier;

import kotlin.collections.SetsKt;

import text.Strings;

import writers.JsonFieldWriter;

public final class JsonMessageJsonAdapter extends JsonAdapter<JsonMessage> {
   public final JsonAdapter<List<JsonAttachment>> attachmentsAdapter;
   /**
    * Filled on the first fromJson call that needs the defaults constructor. Racing callers may
    * each look it up and store an equal constructor, so no lock is taken.
    */
   public volatile Constructor<JsonMessage> messageConstructor;
   public final JsonAdapter<Map<String, List<UUID>>> reactionsAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<Long> idAdapter;
   public final JsonAdapter<Long> replyToAdapter;
   public final JsonAdapter<Long> sentDateAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Integer> stateAdapter;
   public final JsonAdapter<UUID> senderAdapter;
   public final JsonAdapter<Long> updateDateAdapter;
   /**
    * Key order here fixes the case numbers in fromJson, from "id" at 0 to "reactions" at 15, so
    * inserting or reordering a key shifts every later case.
    */
   public final Options options;

   /**
    * Each delegate is resolved once here, so a Moshi instance lacking an adapter for a type or
    * qualifier fails at construction rather than mid-parse.
    */
   public JsonMessageJsonAdapter(Moshi moshi) {
      super();
      this.options = Options.of("id", "uuid", "first_name", "text", "event", "reply_to", "date_sent", "date_update", "date_read", "chat", "state", "reported", "user_deleted", "deletion_reason", "attachments", "reactions");
      this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      this.senderAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "sender");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "senderName");
      this.replyToAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "replyTo");
      // A qualifier is attached, so Moshi picks the adapter registered for it instead of the plain
      // number adapter; "date_update" and "date_read" share the boxed, nullable variant on the
      // next line.
      this.sentDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new DateQualifier(10)), "sentDate");
      this.updateDateAdapter = moshi.adapter(Long.class, SetsKt.setOf(new DateQualifier(10)), "updateDate");
      this.stateAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new StateQualifier()), "state");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "reported");
      this.attachmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, JsonAttachment.class), EmptySet.INSTANCE, "attachments");
      this.reactionsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, UUID.class)), EmptySet.INSTANCE, "reactions");
   }

   @Override
   public final JsonMessage fromJson(JsonReader reader) {
      try {
         // Placeholder for the primitive parameter; unless "user_deleted" is read, mask bit 12
         // stays set and the constructor's own default replaces this false.
         boolean deleted = false;
         reader.beginObject();
         Long id = null;
         Long sentDate = null;
         Integer state = null;
         Boolean reported = null;
         UUID sender = null;
         String senderName = null;
         String text = null;
         String event = null;
         Long replyTo = null;
         Long updateDate = null;
         Long readDate = null;
         Long chat = null;
         String deletionReason = null;
         List attachments = null;
         Map reactions = null;
         // Each cleared bit marks an optional constructor parameter that was read
         int mask = -1;

         // Keys may arrive in any order; a repeated key overwrites the earlier value, and JSON
         // null for a nullable property leaves null in place.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // selectName returns -1 without consuming an unknown name, so both the name and its
            // value must be skipped to keep the reader aligned.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Long)this.idAdapter.fromJson(reader);
               // For required properties an explicit JSON null fails here with the key in the
               // message, while an absent key is detected only after the object ends.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               sender = (UUID)this.senderAdapter.fromJson(reader);
               break;
            case 2:
               senderName = (String)this.stringAdapter.fromJson(reader);
               break;
            case 3:
               text = (String)this.stringAdapter.fromJson(reader);
               break;
            case 4:
               event = (String)this.stringAdapter.fromJson(reader);
               break;
            case 5:
               replyTo = (Long)this.replyToAdapter.fromJson(reader);
               break;
            case 6:
               sentDate = (Long)this.sentDateAdapter.fromJson(reader);
               if (sentDate == null) {
                  throw Util.unexpectedNull("sentDate", "date_sent", reader);
               }
               break;
            case 7:
               updateDate = (Long)this.updateDateAdapter.fromJson(reader);
               break;
            case 8:
               readDate = (Long)this.updateDateAdapter.fromJson(reader);
               break;
            case 9:
               chat = (Long)this.replyToAdapter.fromJson(reader);
               break;
            case 10:
               state = (Integer)this.stateAdapter.fromJson(reader);
               if (state == null) {
                  throw Util.unexpectedNull("state", "state", reader);
               }
               break;
            case 11:
               reported = (Boolean)this.booleanAdapter.fromJson(reader);
               if (reported == null) {
                  throw Util.unexpectedNull("reported", "reported", reader);
               }
               break;
            case 12:
               Boolean deletedValue = (Boolean)this.booleanAdapter.fromJson(reader);
               if (deletedValue == null) {
                  throw Util.unexpectedNull("deleted", "user_deleted", reader);
               }

               deleted = deletedValue;
               // Clears bit 12 (-4097 is ~4096), the position of the deleted parameter; the next
               // three cases clear bits 13, 14 and 15 the same way.
               mask &= -4097;
               break;
            case 13:
               deletionReason = (String)this.stringAdapter.fromJson(reader);
               // An explicit JSON null still clears the bit, so the constructor receives null
               // instead of its default.
               mask &= -8193;
               break;
            case 14:
               attachments = (List)this.attachmentsAdapter.fromJson(reader);
               mask &= -16385;
               break;
            case 15:
               reactions = (Map)this.reactionsAdapter.fromJson(reader);
               mask &= -32769;
            }
         }

         reader.endObject();
         // All optional properties were present: use the primary constructor
         if (mask == -61441) {
            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            }

            long idValue = id;
            if (sentDate == null) {
               throw Util.missingProperty("sentDate", "date_sent", reader);
            }

            long sentDateValue = sentDate;
            if (state == null) {
               throw Util.missingProperty("state", "state", reader);
            }

            int stateValue = state;
            if (reported == null) {
               throw Util.missingProperty("reported", "reported", reader);
            }

            boolean reportedValue = reported;
            return new JsonMessage(idValue, sender, senderName, text, event, replyTo, sentDateValue, updateDate, readDate, chat, stateValue, reportedValue, deleted, deletionReason, attachments, reactions);
         }

         Constructor<JsonMessage> constructor = this.messageConstructor;
         if (constructor == null) {
            // The sixteen property types, then the int mask and the marker parameter; this list
            // must match the arguments array below or the lookup throws NoSuchMethodException.
            constructor = JsonMessage.class.getDeclaredConstructor(Long.TYPE, UUID.class, String.class, String.class, String.class, Long.class, Long.TYPE, Long.class, Long.class, Long.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, List.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.messageConstructor = constructor;
         }

         // Repeated here because this branch runs whenever any optional bit is still set,
         // whichever required keys were seen.
         if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         }

         if (sentDate == null) {
            throw Util.missingProperty("sentDate", "date_sent", reader);
         }

         if (state == null) {
            throw Util.missingProperty("state", "state", reader);
         }

         if (reported == null) {
            throw Util.missingProperty("reported", "reported", reader);
         }

         // mask is boxed for the int slot and the trailing null fills the marker parameter;
         // parameters whose bits remain set take the constructor's defaults.
         Object[] arguments = new Object[]{id, sender, senderName, text, event, replyTo, sentDate, updateDate, readDate, chat, state, reported, deleted, deletionReason, attachments, reactions, mask, null};
         return constructor.newInstance(arguments);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, JsonMessage value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Each value goes through the delegate used for its key when reading, so qualified keys
         // use the same qualifier's adapter in both directions.
         writer.beginObject();
         writer.name("id");
         this.idAdapter.toJson(writer, value_.getId());
         writer.name("uuid");
         this.senderAdapter.toJson(writer, value_.getSender());
         writer.name("first_name");
         this.stringAdapter.toJson(writer, value_.getText());
         writer.name("text");
         this.stringAdapter.toJson(writer, value_.getKind());
         writer.name("event");
         this.stringAdapter.toJson(writer, value_.getStatus());
         writer.name("reply_to");
         this.replyToAdapter.toJson(writer, value_.getSentAt());
         writer.name("date_sent");
         this.sentDateAdapter.toJson(writer, value_.getSequence());
         writer.name("date_update");
         this.updateDateAdapter.toJson(writer, value_.getReadAt());
         writer.name("date_read");
         this.updateDateAdapter.toJson(writer, value_.getDeliveredAt());
         writer.name("chat");
         this.replyToAdapter.toJson(writer, value_.getUpdatedAt());
         writer.name("state");
         this.stateAdapter.toJson(writer, value_.getRevision());
         writer.name("reported");
         this.booleanAdapter.toJson(writer, value_.getEdited());
         writer.name("user_deleted");
         // No writer.name call for "deletion_reason" appears here; that key is passed into this
         // helper with the user_deleted value, and the string written next follows it.
         JsonFieldWriter.writeValueAndName(value_.getDeleted(), this.booleanAdapter, writer, "deletion_reason");
         this.stringAdapter.toJson(writer, value_.getParentId());
         writer.name("attachments");
         this.attachmentsAdapter.toJson(writer, value_.getAttachments());
         writer.name("reactions");
         // The raw Map cast only satisfies the delegate's parameter type; a cast copies or
         // converts nothing.
         this.reactionsAdapter.toJson(writer, (Map) value_.getExtras());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 33 equals the length of the literal.
      return Strings.build(33, "GeneratedJsonAdapter(JsonMessage)");
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked and erased, so the original Throwable is
      // thrown as is; the return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
