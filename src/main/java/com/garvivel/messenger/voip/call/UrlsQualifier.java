package com.garvivel.messenger.voip.call;

import java.lang.annotation.Annotation;

/**
 * An instance of the StringOrList qualifier, as the generated adapter passes it to Moshi to get
 * the adapter that reads "urls" as one string or a list of strings. Every instance is the same
 * qualifier, equal to the annotation Moshi reads from the converter.
 */
public final class UrlsQualifier implements StringOrList {
    @Override
    public Class<? extends Annotation> annotationType() {
        return StringOrList.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringOrList;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.garvivel.messenger.voip.call.StringOrList()";
    }
}
