/*
 * Moshi adapter that converts ParentSigninRequest to and from a JSON object. The constructor
 * resolves one delegate adapter per field from the given Moshi. fromJson matches keys by position
 * in options and requires only phone. toJson writes all four keys in a fixed order. Reading
 * {"phone":"1","x-device":{}} yields a request with phone "1", a null verification, a null
 * appToken and an empty device map.
 */
package com.garvivel.messenger.onboarding;

import checks.NullChecks;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import java.util.Map;

import text.Strings;

import com.squareup.moshi.Types;

public final class ParentSigninRequestJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter phoneAdapter;
   public final JsonAdapter verificationAdapter;
   public final JsonAdapter appTokenAdapter;
   public final JsonAdapter deviceAdapter;

   public ParentSigninRequestJsonAdapter(Moshi moshi) {
      NullChecks.checkParameter(moshi, "moshi");
      // The position of each name is the index selectName returns below: phone 0, verification 1,
      // app_token 2, x-device 3. The JSON keys app_token and x-device differ from the field names.
      Options options = Options.of(new String[]{"phone", "verification", "app_token", "x-device"});
      this.options = options;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "phone");
      this.phoneAdapter = adapter;
      adapter = moshi.adapter(IntegrityToken.class, noAnnotations, "verification");
      this.verificationAdapter = adapter;
      // The appToken field gets its own String adapter, separate from phoneAdapter.
      adapter = moshi.adapter(String.class, noAnnotations, "smsToken");
      this.appTokenAdapter = adapter;
      // The device map is read as Map<String, Object> with no annotations.
      adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), noAnnotations, "device");
      this.deviceAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      NullChecks.checkParameter(reader, "reader");
      reader.beginObject();
      String phone = null;
      IntegrityToken verification = null;
      String appToken = null;
      Map device = null;

      while(reader.hasNext()) {
         // selectName returns the position of the key in options, or -1 for any other key.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        // No null check here, so device, verification and appToken may be null or
                        // absent in the result.
                        device = (Map)this.deviceAdapter.fromJson(reader);
                     }
                  } else {
                     appToken = (String)this.appTokenAdapter.fromJson(reader);
                  }
               } else {
                  verification = (IntegrityToken)this.verificationAdapter.fromJson(reader);
               }
            } else {
               // If a key appears more than once, the last value read wins.
               phone = (String)this.phoneAdapter.fromJson(reader);
               // An explicit JSON null for phone fails here with unexpectedNull, while a phone key
               // that is absent fails after the loop with missingProperty.
               if (phone == null) {
                  throw Util.unexpectedNull("phone", "phone", reader);
               }
            }
         } else {
            // Unknown keys are skipped together with their values, so extra fields in the input
            // are ignored.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      if (phone == null) {
         throw Util.missingProperty("phone", "phone", reader);
      } else {
         return new ParentSigninRequest(phone, verification, appToken, device);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ParentSigninRequest request = (ParentSigninRequest)value;
      NullChecks.checkParameter(writer, "writer");
      // A null value is rejected rather than written as JSON null.
      if (value != null) {
         writer.beginObject();
         writer.name("phone");
         this.phoneAdapter.toJson(writer, request.phone);
         writer.name("verification");
         this.verificationAdapter.toJson(writer, request.verification);
         writer.name("app_token");
         this.appTokenAdapter.toJson(writer, request.appToken);
         writer.name("x-device");
         this.deviceAdapter.toJson(writer, request.device);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // The result is the fixed string GeneratedJsonAdapter(ParentSigninRequest), and 41 is its
      // length.
      return Strings.buildWithCapacity(41, "GeneratedJsonAdapter(ParentSigninRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
