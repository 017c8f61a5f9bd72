package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter ({@link EntityInsertAdapter}) under the name the files use: Room prepares
 * {@link #createQuery()} and binds each entity through {@link #bind(SqlStatement, Object)}.
 */
public abstract class EntityInsertionAdapter extends EntityInsertAdapter<Object> {
    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bind(SupportDatabase.statementOf(statement), entity);
    }
}
