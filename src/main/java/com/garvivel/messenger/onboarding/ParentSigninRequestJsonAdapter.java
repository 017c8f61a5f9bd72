package com.garvivel.messenger.onboarding;

import checks.NullChecks;

import collections.EmptyValues;

import json.AdapterRegistry;
import json.ValueAdapter;
import json.ValueReader;
import json.ValueWriter;

import jsonerrors.JsonErrors;

import jsonoptions.NameOptions;

import java.util.Map;

import text.Strings;

import types.TypeFactory;

/**
 * JSON adapter for ParentSigninRequest. The name order in options defines the selectName indexes 0
 * to 3 used by read.
 */
public final class ParentSigninRequestJsonAdapter extends ValueAdapter {
   public final NameOptions options;
   public final ValueAdapter phoneAdapter;
   public final ValueAdapter verificationAdapter;
   public final ValueAdapter appTokenAdapter;
   public final ValueAdapter deviceAdapter;

   public ParentSigninRequestJsonAdapter(AdapterRegistry moshi) {
      NullChecks.checkParameter(moshi, "moshi");
      // JSON keys differ from the field names: "app_token" for appToken and "x-device" for device.
      NameOptions options = NameOptions.of(new String[]{"phone", "verification", "app_token", "x-device"});
      this.options = options;
      EmptyValues noAnnotations = EmptyValues.INSTANCE;
      ValueAdapter adapter = moshi.adapter(String.class, noAnnotations, "phone");
      this.phoneAdapter = adapter;
      adapter = moshi.adapter(IntegrityToken.class, noAnnotations, "verification");
      this.verificationAdapter = adapter;
      adapter = moshi.adapter(String.class, noAnnotations, "smsToken");
      this.appTokenAdapter = adapter;
      adapter = moshi.adapter(TypeFactory.parameterized(Map.class, String.class, Object.class), noAnnotations, "device");
      this.deviceAdapter = adapter;
   }

   @Override
   public final Object read(ValueReader reader) {
      NullChecks.checkParameter(reader, "reader");
      reader.beginObject();
      String phone = null;
      IntegrityToken verification = null;
      String appToken = null;
      Map device = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Index -1 means an unknown key; both its name and its value are skipped.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        device = (Map)this.deviceAdapter.read(reader);
                     }
                  } else {
                     appToken = (String)this.appTokenAdapter.read(reader);
                  }
               } else {
                  verification = (IntegrityToken)this.verificationAdapter.read(reader);
               }
            } else {
               // An explicit null for phone fails immediately. The other three fields accept null.
               phone = (String)this.phoneAdapter.read(reader);
               if (phone == null) {
                  throw JsonErrors.unexpectedNull("phone", "phone", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Phone is the only mandatory key. If it is absent, read throws after the object is closed.
      if (phone == null) {
         throw JsonErrors.missingProperty("phone", "phone", reader);
      } else {
         return new ParentSigninRequest(phone, verification, appToken, device);
      }
   }

   @Override
   public final void write(ValueWriter writer, Object value) {
      ParentSigninRequest request = (ParentSigninRequest)value;
      NullChecks.checkParameter(writer, "writer");
      // A null request throws. All four keys are always written, including null values.
      if (value != null) {
         writer.beginObject();
         writer.name("phone");
         this.phoneAdapter.write(writer, request.phone);
         writer.name("verification");
         this.verificationAdapter.write(writer, request.verification);
         writer.name("app_token");
         this.appTokenAdapter.write(writer, request.appToken);
         writer.name("x-device");
         this.deviceAdapter.write(writer, request.device);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildWithCapacity(41, "GeneratedJsonAdapter(ParentSigninRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
