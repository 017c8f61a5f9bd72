/*
 * Moshi adapter that converts SigninRequest to and from a JSON object. The constructor gets a
 * String adapter, shared by username and phone, along with separate adapters for password and
 * Device. fromJson accepts the keys in any order and requires password and device to be present
 * and non-null, while username and phone may be missing or null. Reading
 * {"password":"p","device":{...}} gives a request with a null username and a null phone.
 */
package com.garvivel.messenger.onboarding;

import com.garvivel.messenger.model.messages.Device;

import checks.NullChecks;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import text.Strings;

public final class SigninRequestJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter passwordAdapter;
   public final JsonAdapter deviceAdapter;

   public SigninRequestJsonAdapter(Moshi moshi) {
      NullChecks.checkParameter(moshi, "moshi");
      // The indexes returned by selectName follow this order: username 0, phone 1, password 2,
      // device 3.
      Options names = Options.of(new String[]{"username", "phone", "password", "device"});
      this.options = names;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // A single String adapter serves both username and phone.
      JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "username");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, noAnnotations, "password");
      this.passwordAdapter = adapter;
      adapter = moshi.adapter(Device.class, noAnnotations, "device");
      this.deviceAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      NullChecks.checkParameter(reader, "reader");
      reader.beginObject();
      String phone = null;
      String username = null;
      String password = null;
      Device device = null;

      while(reader.hasNext()) {
         // A return of -1 means the key is not in options, and it is skipped below.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        device = (Device)this.deviceAdapter.fromJson(reader);
                        // An explicit null device fails immediately, while a device key that is
                        // absent is caught by the check after the loop.
                        if (device == null) {
                           throw Util.unexpectedNull("device", "device", reader);
                        }
                     }
                  } else {
                     password = (String)this.passwordAdapter.fromJson(reader);
                     if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                     }
                  }
               } else {
                  // Phone and username have no null check, so both may be null in the result.
                  phone = (String)this.stringAdapter.fromJson(reader);
               }
            } else {
               username = (String)this.stringAdapter.fromJson(reader);
            }
         } else {
            // Unknown keys are skipped along with their values.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Password is checked before device, so when both are missing the error names password.
      if (password == null) {
         throw Util.missingProperty("password", "password", reader);
      } else if (device == null) {
         throw Util.missingProperty("device", "device", reader);
      } else {
         return new SigninRequest(username, phone, password, device);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      SigninRequest request = (SigninRequest)value;
      NullChecks.checkParameter(writer, "writer");
      // A null value throws rather than being written as JSON null.
      if (value != null) {
         writer.beginObject();
         writer.name("username");
         this.stringAdapter.toJson(writer, request.username);
         writer.name("phone");
         this.stringAdapter.toJson(writer, request.phone);
         writer.name("password");
         this.passwordAdapter.toJson(writer, request.password);
         writer.name("device");
         this.deviceAdapter.toJson(writer, request.device);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // The output is the constant GeneratedJsonAdapter(SigninRequest), and 35 is its length.
      return Strings.buildWithCapacity(35, "GeneratedJsonAdapter(SigninRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
