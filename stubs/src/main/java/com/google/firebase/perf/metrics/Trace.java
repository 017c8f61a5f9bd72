/*
 * Stand-in for Firebase Performance Monitoring's custom trace (com.google.firebase.perf.metrics.Trace);
 * firebase-perf is not served on Maven Central. It sends nothing anywhere: it keeps its name, its
 * attributes and when it was started and stopped.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startTime = -1L;
    private long endTime = -1L;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public synchronized void start() {
        if (this.startTime < 0L) {
            this.startTime = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (this.startTime >= 0L && this.endTime < 0L) {
            this.endTime = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        this.attributes.put(attribute, value);
    }
}
