package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's database base class under the name the files use; Room builds each subclass through its
 * generated {@code _Impl}.
 */
public abstract class RoomDatabaseRef extends RoomDatabase {
    /**
     * Called by the open delegate when a connection opens: starts the invalidation tracker on it.
     */
    public final void onConnectionOpened(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
