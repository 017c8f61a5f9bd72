package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonQualifier

// Annotate json fields that sometimes should be interpreted as string and sometime
// as array of string.
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringOrList
