package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs two SQL statements in turn, each on the connection written before it.
 */
public final class SqlBatch {
    public static void execTwo(SQLiteConnection connection, SQLiteConnection first, String firstSql, SQLiteConnection second, String secondSql) {
        connection.getClass();
        SQLite.execSQL(first, firstSql);
        SQLite.execSQL(second, secondSql);
    }
}
