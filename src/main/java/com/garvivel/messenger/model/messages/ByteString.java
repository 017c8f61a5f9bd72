/*
 * Moshi JSON qualifier that selects BytesAndUUIDAdapter's byte-array and string methods; runtime
 * retention lets Moshi find it reflectively.
 */
package com.garvivel.messenger.model.messages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface ByteString {
}
