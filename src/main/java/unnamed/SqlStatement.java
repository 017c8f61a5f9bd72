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

    /** The text of a column, as {@link #getText}. */
    default String getString(int index) {
        return getText(index);
    }

    /** Binds text to a parameter, as {@link #bindText}. */
    default void bindString(int index, String value) {
        bindText(index, value);
    }

    /** Advances to the next row, as {@link #step}; false when there is none. */
    default boolean moveToNext() {
        return step();
    }

    /** Advances a fresh statement to its first row, as {@link #step}; false when there is none. */
    default boolean moveToFirst() {
        return step();
    }
}
