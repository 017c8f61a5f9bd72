/*
 * Runtime-retained Moshi qualifier without members; Moshi chooses adapters for values that carry
 * such annotations.
 */
package com.garvivel.messenger.bots.builtin.survey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface UserAnswerValue {
}
