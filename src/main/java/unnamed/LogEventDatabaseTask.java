/*
 * Runs one of two SQLite transactions on an EventStore, chosen by kind. Kind 0 reads every row of
 * the dropped-event table through a RowCollector and returns the resulting SerializedPayload. Any
 * other kind finds events older than the store's maximum age, records them per transport as
 * dropped for being too old, deletes them, and returns the number deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class LogEventDatabaseTask implements Producer {
    public final int kind;
    public final EventStore store;

    public LogEventDatabaseTask(EventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        EventStore store = this.store;
        switch (kind) {
            case 0: {
                int version = SerializedPayload.VERSION;
                // The builder and the droppedCounts map are handed to RowCollector, which consumes
                // the cursor rows; readCursor's result is cast to SerializedPayload.
                ChatRepositoryHolder builder = new ChatRepositoryHolder(7, false);
                builder.header = null;
                builder.entries = new ArrayList();
                builder.footer = null;
                builder.name = "";
                HashMap droppedCounts = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                SerializedPayload payload;
                try {
                    payload = (SerializedPayload) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowCollector(store, droppedCounts, 9, builder));
                    database.setTransactionSuccessful();
                } finally {
                    // If the read throws before being marked successful, endTransaction rolls the
                    // transaction back.
                    database.endTransaction();
                }
                return payload;
            }
            default: {
                // As an example, with a clock time of 1,000,000 ms and maxEventAge 600,000, the
                // cutoff is 400,000, so events stamped before 400,000 ms are counted and removed.
                long cutoff = store.clock.getTime() - store.config.maxEventAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting before deleting, inside the same transaction, keeps the recorded
                    // drop counts equal to the rows that are actually removed.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // The same cutoff argument is reused, so the delete targets exactly the rows
                    // counted above.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
        }
    }
}
