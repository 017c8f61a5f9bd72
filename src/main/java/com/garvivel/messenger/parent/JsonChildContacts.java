/*
 * Immutable pair of raw lists; its adapter fills contacts from the JSON key friends and
 * groupContacts from the JSON key contacts.
 */
package com.garvivel.messenger.parent;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class JsonChildContacts {
   public final List contacts;
   public final List groupContacts;

   public JsonChildContacts(List contacts, List groupContacts) {
      this.contacts = contacts;
      this.groupContacts = groupContacts;
   }
}
