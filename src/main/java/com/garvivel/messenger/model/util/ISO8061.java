package com.garvivel.messenger.model.util;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Moshi qualifier for a date that travels as ISO-8601 text and is held as epoch milliseconds;
 * retained at runtime so Moshi can see it when choosing an adapter.
 */
@JsonQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ISO8061 {
}
