package com.garvivel.messenger.onboarding;

import com.garvivel.messenger.model.messages.Device;

import checks.NullChecks;

import collections.EmptyValues;

import json.AdapterRegistry;
import json.ValueAdapter;
import json.ValueReader;
import json.ValueWriter;

import jsonerrors.JsonErrors;

import jsonoptions.NameOptions;

import text.Strings;

/**
 * JSON adapter for SigninRequest. One String adapter is shared by username and phone, with
 * separate adapters for password and device.
 */
public final class SigninRequestJsonAdapter extends ValueAdapter {
   public final NameOptions options;
   public final ValueAdapter stringAdapter;
   public final ValueAdapter passwordAdapter;
   public final ValueAdapter deviceAdapter;

   public SigninRequestJsonAdapter(AdapterRegistry moshi) {
      NullChecks.checkParameter(moshi, "moshi");
      // The array order fixes the indexes checked in read: username 0, phone 1, password 2, device
      // 3.
      NameOptions names = NameOptions.of(new String[]{"username", "phone", "password", "device"});
      this.options = names;
      EmptyValues noAnnotations = EmptyValues.INSTANCE;
      ValueAdapter adapter = moshi.adapter(String.class, noAnnotations, "username");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, noAnnotations, "password");
      this.passwordAdapter = adapter;
      adapter = moshi.adapter(Device.class, noAnnotations, "device");
      this.deviceAdapter = adapter;
   }

   @Override
   public final Object read(ValueReader reader) {
      NullChecks.checkParameter(reader, "reader");
      reader.beginObject();
      String phone = null;
      String username = null;
      String password = null;
      Device device = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        device = (Device)this.deviceAdapter.read(reader);
                        // Device and password reject an explicit null. Username and phone accept
                        // one.
                        if (device == null) {
                           throw JsonErrors.unexpectedNull("device", "device", reader);
                        }
                     }
                  } else {
                     password = (String)this.passwordAdapter.read(reader);
                     if (password == null) {
                        throw JsonErrors.unexpectedNull("password", "password", reader);
                     }
                  }
               } else {
                  phone = (String)this.stringAdapter.read(reader);
               }
            } else {
               username = (String)this.stringAdapter.read(reader);
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Password is checked before device, so a body missing both reports password.
      if (password == null) {
         throw JsonErrors.missingProperty("password", "password", reader);
      } else if (device == null) {
         throw JsonErrors.missingProperty("device", "device", reader);
      } else {
         return new SigninRequest(username, phone, password, device);
      }
   }

   @Override
   public final void write(ValueWriter writer, Object value) {
      SigninRequest request = (SigninRequest)value;
      NullChecks.checkParameter(writer, "writer");
      // A null request throws. All four keys are always written, with null values for a missing
      // username or phone.
      if (value != null) {
         writer.beginObject();
         writer.name("username");
         this.stringAdapter.write(writer, request.username);
         writer.name("phone");
         this.stringAdapter.write(writer, request.phone);
         writer.name("password");
         this.passwordAdapter.write(writer, request.password);
         writer.name("device");
         this.deviceAdapter.write(writer, request.device);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildWithCapacity(35, "GeneratedJsonAdapter(SigninRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
