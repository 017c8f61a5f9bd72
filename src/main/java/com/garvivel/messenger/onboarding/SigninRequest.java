/*
 * Immutable sign-in payload of username, phone, password and device, serialized by
 * SigninRequestJsonAdapter.
 */
package com.garvivel.messenger.onboarding;

import com.garvivel.messenger.model.messages.Device;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SigninRequest {
   public final String username;
   public final String phone;
   public final String password;
   public final Device device;

   public SigninRequest(String username, String phone, String password, Device device) {
      this.username = username;
      this.phone = phone;
      this.password = password;
      this.device = device;
   }
}
