package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * A connection handed out by Room ({@link SQLiteConnection}) under the name the files use:
 * {@code prepare(sql)} and {@code query(sql)} prepare a statement on it.
 */
public final class SupportDatabase implements Database, DbConnection, SqlConnection {
    public final SQLiteConnection connection;

    public SupportDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    /**
     * Wraps a connection from Room, or returns it as it is when it is already wrapped.
     */
    public static SupportDatabase of(SQLiteConnection connection) {
        return connection instanceof SupportDatabase ? (SupportDatabase) connection : new SupportDatabase(connection);
    }

    /**
     * A statement from Room, or the same one when it is already one of this connection's.
     */
    public static Statement statementOf(SQLiteStatement statement) {
        return statement instanceof Statement ? (Statement) statement : new Prepared(statement);
    }

    @Override
    public Statement query(String sql) {
        return prepare(sql);
    }

    public SqlStatement compileStatement(String sql) {
        return prepare(sql);
    }

    @Override
    public Statement prepare(String sql) {
        return new Prepared(this.connection.prepare(sql));
    }

    @Override
    public void close() {
        this.connection.close();
    }

    /**
     * A statement of the connection, read and bound through the real one.
     */
    static final class Prepared implements Statement {
        final SQLiteStatement statement;

        Prepared(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void bindBlob(int index, byte[] value) { this.statement.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { this.statement.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { this.statement.bindLong(index, value); }
        @Override public void bindText(int index, String value) { this.statement.bindText(index, value); }
        @Override public void bindNull(int index) { this.statement.bindNull(index); }
        @Override public byte[] getBlob(int index) { return this.statement.getBlob(index); }
        @Override public double getDouble(int index) { return this.statement.getDouble(index); }
        @Override public long getLong(int index) { return this.statement.getLong(index); }
        @Override public String getText(int index) { return this.statement.getText(index); }
        @Override public boolean isNull(int index) { return this.statement.isNull(index); }
        @Override public int getColumnCount() { return this.statement.getColumnCount(); }
        @Override public String getColumnName(int index) { return this.statement.getColumnName(index); }
        @Override public int getColumnType(int index) { return this.statement.getColumnType(index); }
        @Override public boolean step() { return this.statement.step(); }
        @Override public void reset() { this.statement.reset(); }
        @Override public void clearBindings() { this.statement.clearBindings(); }
        @Override public void close() { this.statement.close(); }

        // The three below read and bind the first column and parameter, as AbstractStatement does.
        @Override public int getParameterCount() { return (int) getLong(0); }
        @Override public boolean isDone() { return getLong(0) != 0L; }
        @Override public void setReadOnly(boolean value) { bindLong(1, value ? 1L : 0L); }
    }
}
