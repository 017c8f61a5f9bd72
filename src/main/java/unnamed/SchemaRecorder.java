package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection that runs nothing and keeps the SQL prepared on it, in order: handed to an open
 * delegate's createAllTables, it yields the statements that create that database's schema, which
 * the migrations bring an older database to.
 */
public final class SchemaRecorder implements SQLiteConnection {
    public final List<String> statements = new ArrayList<>();

    public static List<String> createStatements(RoomOpenDelegate delegate) {
        SchemaRecorder recorder = new SchemaRecorder();
        delegate.createAllTables(recorder);
        return recorder.statements;
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        this.statements.add(sql);
        return new Recorded();
    }

    @Override
    public void close() {
        this.statements.clear();
    }

    /** The first back-quoted name of a CREATE statement, quotes included. */
    static String quotedName(String sql) {
        int start = sql.indexOf('`');
        return sql.substring(start, sql.indexOf('`', start + 1) + 1);
    }

    /** A statement that returns no row: reading a column has nothing to read. */
    static final class Recorded implements SQLiteStatement {
        @Override public void bindBlob(int index, byte[] value) { }
        @Override public void bindDouble(int index, double value) { }
        @Override public void bindLong(int index, long value) { }
        @Override public void bindText(int index, String value) { }
        @Override public void bindNull(int index) { }
        @Override public byte[] getBlob(int index) { throw noRow(); }
        @Override public double getDouble(int index) { throw noRow(); }
        @Override public long getLong(int index) { throw noRow(); }
        @Override public String getText(int index) { throw noRow(); }
        @Override public boolean isNull(int index) { throw noRow(); }
        @Override public int getColumnCount() { return 0; }
        @Override public String getColumnName(int index) { throw noRow(); }
        @Override public int getColumnType(int index) { throw noRow(); }
        @Override public boolean step() { return false; }
        @Override public void reset() { }
        @Override public void clearBindings() { }
        @Override public void close() { }

        private static IllegalStateException noRow() {
            return new IllegalStateException("The schema recorder runs no statement and returns no row.");
        }
    }
}
