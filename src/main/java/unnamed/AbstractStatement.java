/*
 * Base class for SQL statements that holds the connection, the SQL text and a closed flag.
 * Subclasses supply getLong and bindLong, and this class builds the parameter count, the done
 * check and the read-only binding on those two calls.
 */
package unnamed;

public abstract class AbstractStatement implements SqlStatement {
    public final ItemSource connection;
    public final String sql;
    public boolean closed;

    public AbstractStatement(ItemSource connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public int getParameterCount() {
        return (int) getLong(0);
    }

    @Override
    public boolean isDone() {
        return getLong(0) != 0L;
    }

    /**
     * Raises SQL error code 21 once closed is set. clearBindings and reset do nothing beyond this
     * check.
     */
    public final void ensureOpen() {
        if (closed) {
            ContinuationRunner.throwSqlError(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void clearBindings() {
        ensureOpen();
    }

    @Override
    public void reset() {
        ensureOpen();
    }

    @Override
    public void setReadOnly(boolean value) {
        // Binds 1 for true and 0 for false at index 1.
        this.bindLong(1, value ? 1L : 0L);
    }
}
