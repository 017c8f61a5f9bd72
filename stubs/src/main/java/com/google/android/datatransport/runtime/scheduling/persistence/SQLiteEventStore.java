/*
 * Stand-in for Google's datatransport event store
 * (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore);
 * transport-runtime is not served on Maven Central. Only its Function interface is used: one step
 * run against the open event database.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
    private SQLiteEventStore() {
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
