/*
 * Reads and writes JsonSignInToken as a JSON object with the string keys child_token and password,
 * the first stored in signInToken. Both keys are required and must be non-null. Unknown keys are
 * skipped and the input may list keys in any order. toJson writes child_token and then password.
 */
package com.garvivel.messenger.parent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import util.Strings;

public final class JsonSignInTokenJsonAdapter extends JsonAdapter<JsonSignInToken> {
   public final JsonReader.Options options;
   /**
    * A single String adapter decodes both values.
    */
   public final JsonAdapter<String> stringAdapter;

   public JsonSignInTokenJsonAdapter(Moshi moshi) {
      // child_token is index 0 and password is index 1, the positions fromJson tests.
      this.options = JsonReader.Options.of("child_token", "password");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "signInToken");
   }

   @Override
   public final JsonSignInToken fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String signInToken = null;
      String password = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  password = this.stringAdapter.fromJson(reader);
                  if (password == null) {
                     throw Util.unexpectedNull("password", "password", reader);
                  }
               }
            } else {
               signInToken = this.stringAdapter.fromJson(reader);
               // An explicit null throws at once, naming signInToken and child_token; a missing
               // key is caught after the loop instead.
               if (signInToken == null) {
                  throw Util.unexpectedNull("signInToken", "child_token", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // signInToken is checked first, so an object missing both keys reports only signInToken.
      if (signInToken == null) {
         throw Util.missingProperty("signInToken", "child_token", reader);
      } else if (password == null) {
         throw Util.missingProperty("password", "password", reader);
      } else {
         return new JsonSignInToken(signInToken, password);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, JsonSignInToken value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("child_token");
         this.stringAdapter.toJson(writer, value.signInToken);
         writer.name("password");
         this.stringAdapter.toJson(writer, value.password);
         writer.endObject();
      } else {
         // Throws instead of writing a JSON null; wrapping the adapter with nullSafe() handles
         // null payloads before this point.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildString(37, "GeneratedJsonAdapter(JsonSignInToken)");
   }
}
