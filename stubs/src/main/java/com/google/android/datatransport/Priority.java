/*
 * Stand-in for Google's datatransport Priority (com.google.android.datatransport.Priority);
 * transport-api is not served on Maven Central. The three priorities an event can be sent with.
 */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
