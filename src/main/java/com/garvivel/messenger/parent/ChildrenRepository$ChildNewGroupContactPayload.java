/*
 * Immutable payload linking a child's UUID to a new ApiChildGroupContact and the BasicUserDetails
 * held in via. Its JSON adapter uses the keys child, contact and via, and rejects input where any
 * of them is missing or null.
 */
package com.garvivel.messenger.parent;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;
import com.garvivel.messenger.parent.model.ApiChildGroupContact;

import java.util.UUID;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ChildrenRepository$ChildNewGroupContactPayload {
   public final UUID child;
   public final ApiChildGroupContact contact;
   public final BasicUserDetails via;

   public ChildrenRepository$ChildNewGroupContactPayload(UUID child, ApiChildGroupContact contact, BasicUserDetails via) {
      this.child = child;
      this.contact = contact;
      this.via = via;
   }

   public final UUID getChild() {
      return this.child;
   }

   public final ApiChildGroupContact getContact() {
      return this.contact;
   }

   public final BasicUserDetails getVia() {
      return this.via;
   }
}
