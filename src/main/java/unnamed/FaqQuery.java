package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Room-style query body; kind 0 runs an update, kinds 1 and 2 read at most one TipEntity row.
 */
public final class FaqQuery implements yt5 {

    public final int kind;
    public final String sql;
    public final Set slugs;

    public FaqQuery(String sql, Set slugs, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.slugs = slugs;
    }

    @Override
    public final Object b(Object arg) {
        try {
            int kind = this.kind;
            String question = null;
            Object result = null;
            Set slugs = this.slugs;
            String sql = this.sql;
            switch (kind) {
                case 0: {
                    hza connection = (hza) arg;
                    mza statement = connection.O0(sql);
                    try {
                        // Parameter 1 is fixed to 0, so slug bindings start at index 2; the SQL
                        // must have one placeholder per slug after it.
                        statement.h(1, 0L);
                        Iterator iterator = slugs.iterator();
                        int index = 2;
                        while (iterator.hasNext()) {
                            String value = ((ItemSlug) iterator.next()).value;
                            // A null slug aborts the whole statement before any execution, leaving
                            // the row untouched.
                            if (value == null) {
                                throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
                            }
                            statement.P(index, value);
                            index++;
                        }
                        // Stepping once executes the write; the result flag is ignored.
                        statement.L0();
                    } finally {
                        statement.close();
                    }
                    return y8d.a;
                }
                case 1: {
                    hza connection = (hza) arg;
                    mza statement = connection.O0(sql);
                    try {
                        Iterator iterator = slugs.iterator();
                        // Binding order follows the set's iteration order, which must match the
                        // placeholders.
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.P(index, (String) iterator.next());
                            index++;
                        }
                        // Column indexes are looked up by name, so renaming a column breaks this
                        // at runtime.
                        int slugColumn = rdf.d(statement, "slug");
                        int questionColumn = rdf.d(statement, "question");
                        int messageColumn = rdf.d(statement, "message");
                        int importantColumn = rdf.d(statement, "important");
                        int orderColumn = rdf.d(statement, "order");
                        // Only the first row is read; with no rows the result stays null.
                        if (statement.L0()) {
                            String slug = statement.e0(slugColumn);
                            if (!statement.isNull(questionColumn)) {
                                question = statement.e0(questionColumn);
                                // This interim assignment is overwritten below whenever a row
                                // exists.
                                result = question;
                            }
                            String message = statement.e0(messageColumn);
                            // The important column is stored as an integer; any nonzero value
                            // means true.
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
                    hza connection = (hza) arg;
                    mza statement = connection.O0(sql);
                    try {
                        Iterator iterator = slugs.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.P(index, (String) iterator.next());
                            index++;
                        }
                        int slugColumn = rdf.d(statement, "slug");
                        int questionColumn = rdf.d(statement, "question");
                        int messageColumn = rdf.d(statement, "message");
                        int importantColumn = rdf.d(statement, "important");
                        int orderColumn = rdf.d(statement, "order");
                        if (statement.L0()) {
                            String slug = statement.e0(slugColumn);
                            if (!statement.isNull(questionColumn)) {
                                question = statement.e0(questionColumn);
                                result = question;
                            }
                            String message = statement.e0(messageColumn);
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
            // Checked exceptions from the statement escape unchanged without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
