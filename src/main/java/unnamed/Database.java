package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A connection handed out by Room ({@link SQLiteConnection}), under a name the files use; the
 * connection Room hands to a block is a {@link SupportDatabase}.
 */
public interface Database extends SQLiteConnection {
    @Override
    Statement prepare(String sql);

    /** Prepares a statement, as {@link #prepare}. */
    default Statement query(String sql) {
        return prepare(sql);
    }

    /** Prepares a statement, as {@link #prepare}. */
    default SqlStatement compileStatement(String sql) {
        return prepare(sql);
    }
}
