/*
 * Reads and writes ApiChildCreated as a JSON object with the keys child, password and child_token,
 * the last stored in the signinToken field. All three keys are required and none may be null.
 * Unknown keys are skipped and key order does not matter. toJson writes the same three keys back
 * in a fixed order.
 */
package com.garvivel.messenger.parent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.parent.model.ApiChild;

import java.io.IOException;

import kotlin.collections.SetsKt;

import util.Strings;

public final class ApiChildCreatedJsonAdapter extends JsonAdapter<ApiChildCreated> {
   public final JsonAdapter<ApiChild> childAdapter;
   public final JsonReader.Options options;
   /**
    * One adapter serves both string values, password and child_token.
    */
   public final JsonAdapter<String> stringAdapter;

   public ApiChildCreatedJsonAdapter(Moshi moshi) {
      // Indices follow this order: child is 0, password 1 and child_token 2, which is what the
      // nested checks in fromJson test.
      this.options = JsonReader.Options.of("child", "password", "child_token");
      this.childAdapter = moshi.adapter(ApiChild.class, SetsKt.emptySet(), "child");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "password");
   }

   @Override
   public final ApiChildCreated fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      ApiChild child = null;
      String password = null;
      String signinToken = null;

      while(reader.hasNext()) {
         // For input {"child_token":"t","child":{...},"password":"p"} the loop sees 2, then 0,
         // then 1, and fills the three locals regardless of order.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     signinToken = this.stringAdapter.fromJson(reader);
                     // An explicit null is reported with the Java name signinToken and the JSON
                     // name child_token, so the error text shows both.
                     if (signinToken == null) {
                        throw Util.unexpectedNull("signinToken", "child_token", reader);
                     }
                  }
               } else {
                  password = this.stringAdapter.fromJson(reader);
                  if (password == null) {
                     throw Util.unexpectedNull("password", "password", reader);
                  }
               }
            } else {
               child = this.childAdapter.fromJson(reader);
               if (child == null) {
                  throw Util.unexpectedNull("child", "child", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Checks run child, password, signinToken, so only the first missing one is reported; for
      // example, an object holding only password fails on child.
      if (child == null) {
         throw Util.missingProperty("child", "child", reader);
      } else if (password == null) {
         throw Util.missingProperty("password", "password", reader);
      } else if (signinToken == null) {
         throw Util.missingProperty("signinToken", "child_token", reader);
      } else {
         return new ApiChildCreated(child, password, signinToken);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, ApiChildCreated value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("child");
         this.childAdapter.toJson(writer, value.child);
         writer.name("password");
         this.stringAdapter.toJson(writer, value.password);
         writer.name("child_token");
         this.stringAdapter.toJson(writer, value.signinToken);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildString(37, "GeneratedJsonAdapter(ApiChildCreated)");
   }
}
