/*
 * Moshi JSON qualifier that marks ints converted by ColorAdapter; runtime retention lets Moshi see
 * it reflectively.
 */
package com.garvivel.messenger.model.messages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface HexColor {
}
