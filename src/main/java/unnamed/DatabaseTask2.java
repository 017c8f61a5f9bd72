/*
 * Runs one of two read tasks for a ContextRef against the EventStore held in the ValueHolder. Kind
 * 0 reports whether any event row exists for that context. Any other kind returns the Iterable
 * built inside a store transaction by StoreAction 15.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask2 implements Task {
    public final int kind;
    public final ValueHolder holder;
    public final ContextRef contextRef;

    public DatabaseTask2(ValueHolder valueHolder, ContextRef contextRef, int i) {
        this.kind = i;
        this.holder = valueHolder;
        this.contextRef = contextRef;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        ContextRef contextRef = this.contextRef;
        ValueHolder valueHolder = this.holder;
        switch (i) {
            case 0:
                // holder.value must already hold an EventStore here, or the cast throws.
                EventStore eventStore = (EventStore) valueHolder.value;
                SQLiteDatabase database = eventStore.getDatabase();
                // The context-id lookup and the event probe share one transaction, so both read
                // the same state.
                database.beginTransaction();
                Boolean exists;
                try {
                    Long contextId = EventStore.findContextId(database, contextRef);
                    // A context with no id can have no events, so the query is skipped and false
                    // is returned.
                    if (contextId == null) {
                        exists = Boolean.FALSE;
                    } else {
                        // LIMIT 1 is enough because only existence matters; moveToNext is true
                        // exactly when a row came back.
                        Cursor cursor = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            exists = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    // This runs even when the lookup or query throws. Since
                    // setTransactionSuccessful was not reached in that case, the transaction rolls
                    // back and the exception propagates.
                    database.endTransaction();
                }
                return exists;
            default:
                EventStore eventStore2 = (EventStore) valueHolder.value;
                eventStore2.getClass();
                return (Iterable) eventStore2.runInTransaction(new StoreAction(15, eventStore2, contextRef));
        }
    }
}
