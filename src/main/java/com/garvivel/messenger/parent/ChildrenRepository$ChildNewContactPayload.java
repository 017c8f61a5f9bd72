/*
 * Immutable payload pairing a child's UUID with a new ApiChildContact; its JSON adapter reads and
 * writes the contact under the key friend rather than contact, and requires both values.
 */
package com.garvivel.messenger.parent;

import com.garvivel.messenger.parent.model.ApiChildContact;

import java.util.UUID;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ChildrenRepository$ChildNewContactPayload {
   public final UUID child;
   public final ApiChildContact contact;

   public ChildrenRepository$ChildNewContactPayload(UUID child, ApiChildContact contact) {
      this.child = child;
      this.contact = contact;
   }

   public final UUID getChild() {
      return this.child;
   }

   public final ApiChildContact getContact() {
      return this.contact;
   }
}
