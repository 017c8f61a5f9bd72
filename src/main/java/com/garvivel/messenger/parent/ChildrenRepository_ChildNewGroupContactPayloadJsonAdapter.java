/*
 * Converts ChildNewGroupContactPayload to and from a JSON object with the keys child, contact and
 * via, each decoded by an adapter fetched from Moshi at construction. All three are required. A
 * null value throws as soon as it is read, and a missing key throws once the object is closed,
 * checked in the order child, contact, via. Unknown keys are skipped and key order in the input
 * does not matter. toJson writes the three keys in the same fixed order.
 */
package com.garvivel.messenger.parent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;
import com.garvivel.messenger.parent.model.ApiChildGroupContact;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.SetsKt;

import util.Strings;

public final class ChildrenRepository_ChildNewGroupContactPayloadJsonAdapter extends JsonAdapter<ChildrenRepository$ChildNewGroupContactPayload> {
   public final JsonAdapter<ApiChildGroupContact> contactAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<UUID> uUIDAdapter;
   public final JsonAdapter<BasicUserDetails> viaAdapter;

   public ChildrenRepository_ChildNewGroupContactPayloadJsonAdapter(Moshi moshi) {
      // Index 0 is child, 1 is contact and 2 is via; the nested tests in fromJson rely on these
      // positions.
      this.options = JsonReader.Options.of("child", "contact", "via");
      this.uUIDAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "child");
      this.contactAdapter = moshi.adapter(ApiChildGroupContact.class, SetsKt.emptySet(), "contact");
      this.viaAdapter = moshi.adapter(BasicUserDetails.class, SetsKt.emptySet(), "via");
   }

   @Override
   public final ChildrenRepository$ChildNewGroupContactPayload fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      UUID child = null;
      ApiChildGroupContact contact = null;
      BasicUserDetails via = null;

      // A key may appear more than once; the last value read wins.
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     via = this.viaAdapter.fromJson(reader);
                     // A JSON null under via throws here even if child and contact were valid,
                     // since every field is required.
                     if (via == null) {
                        throw Util.unexpectedNull("via", "via", reader);
                     }
                  }
               } else {
                  contact = this.contactAdapter.fromJson(reader);
                  if (contact == null) {
                     throw Util.unexpectedNull("contact", "contact", reader);
                  }
               }
            } else {
               child = this.uUIDAdapter.fromJson(reader);
               if (child == null) {
                  throw Util.unexpectedNull("child", "child", reader);
               }
            }
         } else {
            // Skipping both the name and the value keeps the reader positioned at the next key,
            // even when the value is a nested object.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // With {"child":"...","via":{...}} the loop leaves contact null, so the error names contact
      // and not via.
      if (child == null) {
         throw Util.missingProperty("child", "child", reader);
      } else if (contact == null) {
         throw Util.missingProperty("contact", "contact", reader);
      } else if (via == null) {
         throw Util.missingProperty("via", "via", reader);
      } else {
         return new ChildrenRepository$ChildNewGroupContactPayload(child, contact, via);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, ChildrenRepository$ChildNewGroupContactPayload value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("child");
         this.uUIDAdapter.toJson(writer, value.child);
         writer.name("contact");
         this.contactAdapter.toJson(writer, value.contact);
         writer.name("via");
         this.viaAdapter.toJson(writer, value.via);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildString(68, "GeneratedJsonAdapter(ChildrenRepository.ChildNewGroupContactPayload)");
   }
}
