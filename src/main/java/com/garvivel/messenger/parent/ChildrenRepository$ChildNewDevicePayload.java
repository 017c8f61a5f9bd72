/*
 * Immutable payload pairing a child's UUID with a Device; its JSON adapter maps these to the keys
 * child and device, both required and non-null.
 */
package com.garvivel.messenger.parent;

import com.garvivel.messenger.webservices.Device;

import java.util.UUID;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ChildrenRepository$ChildNewDevicePayload {
   public final UUID child;
   public final Device device;

   public ChildrenRepository$ChildNewDevicePayload(UUID child, Device device) {
      this.child = child;
      this.device = device;
   }

   public final UUID getChild() {
      return this.child;
   }

   public final Device getDevice() {
      return this.device;
   }
}
