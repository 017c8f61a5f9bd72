/*
 * Stand-in for Firebase Performance Monitoring's Timer (com.google.firebase.perf.util.Timer);
 * firebase-perf is not served on Maven Central. A point in time kept twice: the wall clock in
 * microseconds since the epoch (what traces report as their start) and the elapsed-realtime clock
 * in microseconds (what durations are measured on).
 */
package com.google.firebase.perf.util;

public class Timer {
    private final long wallClockMicros;
    private final long highResTime;

    public Timer(long wallClockMicros, long highResTime) {
        this.wallClockMicros = wallClockMicros;
        this.highResTime = highResTime;
    }

    /** The wall-clock time of this point, in microseconds since the epoch. */
    public long getMicros() {
        return wallClockMicros;
    }
}
