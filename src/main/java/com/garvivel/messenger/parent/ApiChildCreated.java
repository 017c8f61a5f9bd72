/*
 * Immutable holder for a created child record plus its password and sign-in token; its JSON
 * adapter maps the key child_token to signinToken.
 */
package com.garvivel.messenger.parent;

import com.garvivel.messenger.parent.model.ApiChild;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ApiChildCreated {
   public final ApiChild child;
   public final String password;
   public final String signinToken;

   public ApiChildCreated(ApiChild child, String password, String signinToken) {
      this.child = child;
      this.password = password;
      this.signinToken = signinToken;
   }

   public final ApiChild getChild() {
      return this.child;
   }
}
