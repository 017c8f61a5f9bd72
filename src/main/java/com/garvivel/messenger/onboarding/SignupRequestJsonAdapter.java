/*
 * Converts SignupRequest objects to and from JSON objects with the keys account, device,
 * verification, parent_token and friend_link, passing each value to an adapter built once from the
 * Moshi instance. fromJson reads keys in any order and skips unknown ones. It requires account and
 * device to be present and non-null, while the other three may be absent or null. toJson writes
 * all five keys in a fixed order.
 */
package com.garvivel.messenger.onboarding;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.model.messages.Account;

import com.garvivel.messenger.webservices.Device;

import java.io.IOException;

import kotlin.collections.SetsKt;

import util.Strings;

public final class SignupRequestJsonAdapter extends JsonAdapter<SignupRequest> {
   public final JsonAdapter<Account> accountAdapter;
   public final JsonAdapter<Device> deviceAdapter;
   /**
    * One adapter instance serves both parent_token and friend_link, since both are plain nullable
    * strings.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<IntegrityToken> verificationAdapter;

   public SignupRequestJsonAdapter(Moshi moshi) {
      // The position of each name here is the index selectName returns, so the case labels in
      // fromJson must follow this order; for example, the key friend_link yields 4.
      this.options = JsonReader.Options.of("account", "device", "verification", "parent_token", "friend_link");
      this.accountAdapter = moshi.adapter(Account.class, SetsKt.emptySet(), "account");
      this.deviceAdapter = moshi.adapter(Device.class, SetsKt.emptySet(), "device");
      this.verificationAdapter = moshi.adapter(IntegrityToken.class, SetsKt.emptySet(), "verification");
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "parentToken");
   }

   @Override
   public final SignupRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Account account = null;
      Device device = null;
      IntegrityToken verification = null;
      String parentToken = null;
      String friendLink = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // -1 means the name is not in options; both the name and its whole value, even a nested
         // object or array, are skipped so the reader stays aligned on the next key.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            account = this.accountAdapter.fromJson(reader);
            // An explicit JSON null for account fails here at once, naming both the property and
            // the JSON key; an absent key is caught only after the loop.
            if (account == null) {
               throw Util.unexpectedNull("account", "account", reader);
            }
            break;
         case 1:
            device = this.deviceAdapter.fromJson(reader);
            if (device == null) {
               throw Util.unexpectedNull("device", "device", reader);
            }
            break;
         case 2:
            // No null check here: verification, parent_token and friend_link stay null when their
            // value is null or their key is absent.
            verification = this.verificationAdapter.fromJson(reader);
            break;
         case 3:
            parentToken = this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            friendLink = this.nullableStringAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Required keys are checked in this order, so when both are missing only account is
      // reported.
      if (account == null) {
         throw Util.missingProperty("account", "account", reader);
      } else if (device == null) {
         throw Util.missingProperty("device", "device", reader);
      } else {
         return new SignupRequest(account, device, verification, parentToken, friendLink);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, SignupRequest value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("account");
         this.accountAdapter.toJson(writer, value.account);
         writer.name("device");
         this.deviceAdapter.toJson(writer, value.device);
         writer.name("verification");
         // Optional values are passed on even when null; whether the key then appears in the
         // output depends on the writer's serializeNulls setting.
         this.verificationAdapter.toJson(writer, value.verification);
         writer.name("parent_token");
         this.nullableStringAdapter.toJson(writer, value.parentToken);
         writer.name("friend_link");
         this.nullableStringAdapter.toJson(writer, value.friendLink);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return Strings.buildString(35, "GeneratedJsonAdapter(SignupRequest)");
   }
}
