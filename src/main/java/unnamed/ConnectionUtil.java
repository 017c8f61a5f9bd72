package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's connection helper ({@link SQLiteConnectionUtil}) under the name the files use.
 */
public final class ConnectionUtil {
    /** The number of rows that the last write statement on the connection changed. */
    public static int getChangedRowCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
