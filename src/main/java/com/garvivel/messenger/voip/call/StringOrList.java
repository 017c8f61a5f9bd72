/*
 * A Moshi qualifier annotation kept at runtime, with no members.
 */
package com.garvivel.messenger.voip.call;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface StringOrList {
}
