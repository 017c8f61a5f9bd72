package app.support.outline.generated;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Map;

/**
 * Steps that the generated Room databases share: running their schema statements, closing a table's
 * column map and building the schema mismatch message.
 */
public final class OutlineHelpers {
    private OutlineHelpers() {
    }

    /** Runs each statement on the database, in order. */
    public static void execSqlStatements(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    /** Puts the table's last column and returns the (empty) foreign key set of the given size. */
    public static HashSet putAndCreateSet(Map map, String name, TableInfo.Column column, int size) {
        map.put(name, column);
        return new HashSet(size);
    }

    public static String concat(String head, Object expected, String middle, Object found) {
        return head + expected + middle + found;
    }
}
