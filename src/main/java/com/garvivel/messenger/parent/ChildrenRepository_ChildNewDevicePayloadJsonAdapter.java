/*
 * Converts ChildNewDevicePayload to and from a JSON object with a UUID under child and a Device
 * under device. Both keys are required and must be non-null. Unknown keys are skipped, and a
 * repeated key keeps its last value. toJson writes child and then device, and it refuses a null
 * payload.
 */
package com.garvivel.messenger.parent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.webservices.Device;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.SetsKt;

import util.Strings;

public final class ChildrenRepository_ChildNewDevicePayloadJsonAdapter extends JsonAdapter<ChildrenRepository$ChildNewDevicePayload> {
   public final JsonAdapter<Device> deviceAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<UUID> uUIDAdapter;

   public ChildrenRepository_ChildNewDevicePayloadJsonAdapter(Moshi moshi) {
      // selectName returns 0 for child and 1 for device; the nested ifs in fromJson depend on this
      // order.
      this.options = JsonReader.Options.of("child", "device");
      // UUID values go through the adapter registered with this Moshi instance, so decoding
      // depends on that registration.
      this.uUIDAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "child");
      this.deviceAdapter = moshi.adapter(Device.class, SetsKt.emptySet(), "device");
   }

   @Override
   public final ChildrenRepository$ChildNewDevicePayload fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      UUID child = null;
      Device device = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  device = this.deviceAdapter.fromJson(reader);
                  // A null device value stops parsing at once instead of waiting for the check
                  // after the loop.
                  if (device == null) {
                     throw Util.unexpectedNull("device", "device", reader);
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

      // endObject runs first, so a malformed object fails with the reader's own error before any
      // missing-key error.
      reader.endObject();
      if (child == null) {
         throw Util.missingProperty("child", "child", reader);
      } else if (device == null) {
         throw Util.missingProperty("device", "device", reader);
      } else {
         return new ChildrenRepository$ChildNewDevicePayload(child, device);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, ChildrenRepository$ChildNewDevicePayload value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("child");
         this.uUIDAdapter.toJson(writer, value.child);
         writer.name("device");
         this.deviceAdapter.toJson(writer, value.device);
         writer.endObject();
      } else {
         // Callers that may pass null must use a nullSafe() wrapper instead of this adapter
         // directly.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildString(62, "GeneratedJsonAdapter(ChildrenRepository.ChildNewDevicePayload)");
   }
}
