/*
 * Runtime-retained Moshi qualifier annotation with no members, used to select a qualified adapter.
 */
package com.garvivel.messenger.model.serverside;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserAnswerValue
{
}
