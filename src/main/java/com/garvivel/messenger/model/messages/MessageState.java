/*
 * Runtime-retained Moshi qualifier that routes annotated int properties to ModelAdapter's
 * state-name conversions.
 */
package com.garvivel.messenger.model.messages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface MessageState {
}
