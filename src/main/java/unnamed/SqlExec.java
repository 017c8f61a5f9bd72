package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs one SQL statement that returns no rows on a connection ({@link SQLite#execSQL}).
 */
public final class SqlExec {
    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
