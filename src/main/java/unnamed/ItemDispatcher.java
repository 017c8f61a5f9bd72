package unnamed;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's connection manager under the name the database files use (the real RoomConnectionManager
 * is final, so this extends its base): the database's connection manager, which an open helper's
 * upgrade callback hands on to.
 */
public abstract class ItemDispatcher extends BaseRoomConnectionManager {

    /** Runs the migrations from oldVersion to newVersion on the connection (Room's onMigrate). */
    public final void dispatch(SQLiteConnection connection, int oldVersion, int newVersion) {
        onMigrate(connection, oldVersion, newVersion);
    }
}
