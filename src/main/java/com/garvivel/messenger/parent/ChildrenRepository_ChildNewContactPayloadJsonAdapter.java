/*
 * Converts ChildNewContactPayload to and from a JSON object whose child key holds a UUID and whose
 * friend key holds the contact. Both values are required: an explicit null throws while reading,
 * and an absent key throws after the object closes. Unknown keys are skipped, and toJson writes
 * child and then friend.
 */
package com.garvivel.messenger.parent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.parent.model.ApiChildContact;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.SetsKt;

import util.Strings;

public final class ChildrenRepository_ChildNewContactPayloadJsonAdapter extends JsonAdapter<ChildrenRepository$ChildNewContactPayload> {
   public final JsonAdapter<ApiChildContact> contactAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<UUID> uUIDAdapter;

   public ChildrenRepository_ChildNewContactPayloadJsonAdapter(Moshi moshi) {
      // The JSON key for the contact field is friend, at index 1; there is no contact key, so a
      // JSON entry named contact is skipped as unknown.
      this.options = JsonReader.Options.of("child", "friend");
      // UUID conversion is left to whatever adapter the Moshi instance has registered for UUID.
      this.uUIDAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "child");
      this.contactAdapter = moshi.adapter(ApiChildContact.class, SetsKt.emptySet(), "contact");
   }

   @Override
   public final ChildrenRepository$ChildNewContactPayload fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      UUID child = null;
      ApiChildContact contact = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  contact = this.contactAdapter.fromJson(reader);
                  if (contact == null) {
                     // The error names both the field contact and the JSON key friend, which
                     // differ here.
                     throw Util.unexpectedNull("contact", "friend", reader);
                  }
               }
            } else {
               child = this.uUIDAdapter.fromJson(reader);
               if (child == null) {
                  throw Util.unexpectedNull("child", "child", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // With {"child":"..."} alone, child passes and contact is null, so missingProperty is thrown
      // for contact and friend.
      if (child == null) {
         throw Util.missingProperty("child", "child", reader);
      } else if (contact == null) {
         throw Util.missingProperty("contact", "friend", reader);
      } else {
         return new ChildrenRepository$ChildNewContactPayload(child, contact);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, ChildrenRepository$ChildNewContactPayload value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("child");
         this.uUIDAdapter.toJson(writer, value.child);
         writer.name("friend");
         this.contactAdapter.toJson(writer, value.contact);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildString(63, "GeneratedJsonAdapter(ChildrenRepository.ChildNewContactPayload)");
   }
}
