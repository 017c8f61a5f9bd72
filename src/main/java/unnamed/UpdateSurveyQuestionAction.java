/*
 * Runs one UPDATE on a SurveyQuestion row as a database callback. It binds the order, the text,
 * the choices map encoded as JSON (or NULL) and the row id, steps the statement, and returns the
 * count from LogUtils.countChanges. The statement is closed on the success path and in both catch
 * blocks before rethrowing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class UpdateSurveyQuestionAction implements Function1 {
    public final int order;
    public final String text;
    public final Map choices;
    public final long id;

    public UpdateSurveyQuestionAction(int action, String p2, Map choices, DatabaseHandle value, long after) {
        super();
        this.order = action;
        this.text = p2;
        this.choices = choices;
        this.id = after;
    }

    @Override
    public final Object invoke(Object autoincrementId) {
        try {
            int order = this.order;
            String text = this.text;
            long id = this.id;
            SupportDatabase database = (SupportDatabase) autoincrementId;
            database.getClass();
            String str = "UPDATE SurveyQuestion SET `order` = ?, text = ?, choices = ? WHERE id = ?";
            final Statement supportSQLiteStatement = database.prepare(str);
            Throwable error;
            try {
                // Binding indexes are 1-based and follow the ? order in the SQL: order, text,
                // choices, id.
                supportSQLiteStatement.bindLong(1, order);
                supportSQLiteStatement.bindText(2, text);
            } catch (Throwable th) {
                error = th;
                supportSQLiteStatement.close();
                throw error;
            }
            Map obj1 = this.choices;
            int changes;
            try {
                String pair2;
                if (obj1 == null) {
                    pair2 = null;
                } else {
                    pair2 = MapJson.encodeMap(obj1);
                }
                // A null map and a null encoding both bind SQL NULL to choices.
                if (pair2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindText(3, pair2);
                }
                supportSQLiteStatement.bindLong(4, id);
                supportSQLiteStatement.step();
                // Read after step and before close, so the count belongs to this UPDATE.
                changes = LogUtils.countChanges(database);
            } catch (Throwable th) {
                error = th;
                supportSQLiteStatement.close();
                throw error;
            }
            supportSQLiteStatement.close();
            return changes;
        } catch (Throwable th) {
            // Rethrows checked exceptions unwrapped without declaring them.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
