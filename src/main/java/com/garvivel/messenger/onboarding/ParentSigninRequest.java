/*
 * Immutable payload for a parent sign-in, serialized by ParentSigninRequestJsonAdapter.
 */
package com.garvivel.messenger.onboarding;

import com.squareup.moshi.JsonClass;

import java.util.Map;

@JsonClass(
   generateAdapter = true
)
public final class ParentSigninRequest {
   public final String phone;
   public final IntegrityToken verification;
   public final String appToken;
   /**
    * Written as the JSON key x-device, as a map from String keys to values of any type.
    */
   public final Map device;

   public ParentSigninRequest(String phone, IntegrityToken verification, String appToken, Map device) {
      this.phone = phone;
      this.verification = verification;
      this.appToken = appToken;
      this.device = device;
   }
}
