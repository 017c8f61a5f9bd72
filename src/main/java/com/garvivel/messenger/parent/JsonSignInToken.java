/*
 * Immutable pair of a sign-in token and a password; its adapter reads the token from the JSON key
 * child_token and requires both strings.
 */
package com.garvivel.messenger.parent;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class JsonSignInToken {
   public final String signInToken;
   public final String password;

   public JsonSignInToken(String signInToken, String password) {
      this.signInToken = signInToken;
      this.password = password;
   }
}
