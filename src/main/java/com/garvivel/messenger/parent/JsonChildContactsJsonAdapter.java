/*
 * Converts JsonChildContacts to and from a JSON object holding two arrays. The friends array is
 * decoded as a List of ApiChildContact into the contacts field, and the contacts array as a List
 * of ApiChildGroupContact into groupContacts. Both arrays are required and non-null, though an
 * empty array is accepted. Unknown keys are skipped, and toJson writes friends and then contacts.
 */
package com.garvivel.messenger.parent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.parent.model.ApiChildContact;
import com.garvivel.messenger.parent.model.ApiChildGroupContact;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;

import util.Strings;

public final class JsonChildContactsJsonAdapter extends JsonAdapter<JsonChildContacts> {
   public final JsonAdapter<List<ApiChildGroupContact>> groupContactsAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<List<ApiChildContact>> contactsAdapter;

   public JsonChildContactsJsonAdapter(Moshi moshi) {
      // The JSON key contacts is index 1 and feeds groupContacts, not the contacts field; index 0,
      // friends, feeds contacts.
      this.options = JsonReader.Options.of("friends", "contacts");
      // The element type is built with Types.newParameterizedType so Moshi picks a list adapter
      // that decodes each element as ApiChildContact, while the fields themselves stay raw List.
      Type contactsType = Types.newParameterizedType(List.class, ApiChildContact.class);
      this.contactsAdapter = moshi.adapter(contactsType, SetsKt.emptySet(), "contacts");
      this.groupContactsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiChildGroupContact.class), SetsKt.emptySet(), "groupContacts");
   }

   @Override
   public final JsonChildContacts fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List contacts = null;
      List groupContacts = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  groupContacts = this.groupContactsAdapter.fromJson(reader);
                  if (groupContacts == null) {
                     // Error reports pair the field name with its differing JSON key, here
                     // groupContacts with contacts, to keep the mapping visible.
                     throw Util.unexpectedNull("groupContacts", "contacts", reader);
                  }
               }
            } else {
               contacts = this.contactsAdapter.fromJson(reader);
               if (contacts == null) {
                  throw Util.unexpectedNull("contacts", "friends", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // For {"friends":[]} the contacts list is empty but present, so this check passes and the
      // error names groupContacts and contacts.
      if (contacts == null) {
         throw Util.missingProperty("contacts", "friends", reader);
      } else if (groupContacts == null) {
         throw Util.missingProperty("groupContacts", "contacts", reader);
      } else {
         return new JsonChildContacts(contacts, groupContacts);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, JsonChildContacts value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("friends");
         this.contactsAdapter.toJson(writer, value.contacts);
         writer.name("contacts");
         this.groupContactsAdapter.toJson(writer, value.groupContacts);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildString(39, "GeneratedJsonAdapter(JsonChildContacts)");
   }
}
