/*
 * Runs one prepared SQLite statement against a connection passed in at invoke time, with kind
 * choosing among three fixed routines that bind every entry of slugs in iteration order. Kind 0
 * binds a leading zero and then each slug's value, executes the statement once and returns Unit.
 * Kind 1 and any other kind bind the raw slug strings, read at most the first row, and return it
 * as a TipEntity, or null when no row matches. Every path closes its statement in a finally block,
 * and any failure propagates unchanged through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FaqQuery implements Function1 {

    /**
     * 0 selects the write routine; 1 and every other value select the single-row read, and those
     * two branches run the same steps.
     */
    public final int kind;
    /**
     * Must contain one placeholder per slug, plus the leading one for kind 0, in the order the set
     * iterates.
     */
    public final String sql;
    public final Set slugs;

    public FaqQuery(String sql, Set slugs, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.slugs = slugs;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            String question = null;
            Object result = null;
            Set slugs = this.slugs;
            String sql = this.sql;
            switch (kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        // Parameter 1 always gets 0 and slugs start at index 2; with two slugs a
                        // and b, the bindings are 1=0, 2=a and 3=b.
                        statement.bindLong(1, 0L);
                        Iterator iterator = slugs.iterator();
                        int index = 2;
                        while (iterator.hasNext()) {
                            String value = ((ItemKey2) iterator.next()).value;
                            // A null value stops binding with an exception before step runs, and
                            // the finally block still closes the statement.
                            if (value == null) {
                                throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
                            }
                            statement.bindText(index, value);
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        Iterator iterator = slugs.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        // Columns are looked up by name, so a query that lacks any of these five
                        // columns throws instead of reading the wrong data.
                        int slugColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
                        int questionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question");
                        int messageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                        int importantColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "important");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        // Only the first result row is read; any further rows are ignored, and
                        // when there is no row the result stays null.
                        if (statement.step()) {
                            String slug = statement.getText(slugColumn);
                            // A NULL question stays null in the entity, while slug and message are
                            // read directly.
                            if (!statement.isNull(questionColumn)) {
                                question = statement.getText(questionColumn);
                                result = question;
                            }
                            String message = statement.getText(messageColumn);
                            // Any nonzero stored value counts as important, and order is narrowed
                            // from the stored long to an int.
                            boolean important = (int) statement.getLong(importantColumn) != 0;
                            int order = (int) statement.getLong(orderColumn);
                            result = new TipEntity(order, slug, question, message, important);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        Iterator iterator = slugs.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        int slugColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
                        int questionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question");
                        int messageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                        int importantColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "important");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        if (statement.step()) {
                            String slug = statement.getText(slugColumn);
                            if (!statement.isNull(questionColumn)) {
                                question = statement.getText(questionColumn);
                                result = question;
                            }
                            String message = statement.getText(messageColumn);
                            boolean important = (int) statement.getLong(importantColumn) != 0;
                            int order = (int) statement.getLong(orderColumn);
                            result = new TipEntity(order, slug, question, message, important);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // The throwable is not wrapped, so callers see the same one the database call raised,
            // whether checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
