package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement: bind parameters, call step to advance over rows, and read the columns by
 * index.
 */
public interface SqlStatement extends SQLiteStatement {
    int getColumnCount();
    String getColumnName(int index);

    long getLong(int index);
    String getText(int index);
    byte[] getBlob(int index);
    boolean isNull(int index);

    int getParameterCount();

    void bindLong(int index, long value);
    void bindText(int index, String value);
    void bindBlob(int index, byte[] value);
    void bindNull(int index);

    void clearBindings();
    void reset();

    void setReadOnly(boolean value);

    boolean isDone();
    /**
     * Returns whether a row is available to read.
     */
    boolean step();
}
