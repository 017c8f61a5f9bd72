/*
 * Wraps an SQLiteStatement, passing it to StatementBase and also keeping it in a field typed as
 * SQLiteStatement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper extends StatementBase implements StatementHandle {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }
}
