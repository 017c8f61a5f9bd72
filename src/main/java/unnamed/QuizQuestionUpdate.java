/*
 * Writes one quiz question's answer state back to the database when invoked with a connection,
 * then returns Unit. Both long sets are stored as comma-joined text and the flag as 0 or 1. The
 * row to update is chosen by id.
 */
package unnamed;

import androidx.collection.MutableLongSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizQuestionUpdate implements Function1 {
    public final MutableLongSet answers;
    public final boolean isCorrect;
    public final long answerDate;
    public final MutableLongSet solution;
    public final String explanation;
    public final long id;

    public QuizQuestionUpdate(MutableLongSet answers, boolean isCorrect, long answerDate, MutableLongSet solution, String explanation, long id) {
        this.answers = answers;
        this.isCorrect = isCorrect;
        this.answerDate = answerDate;
        this.solution = solution;
        this.explanation = explanation;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        SupportDatabase database = (SupportDatabase) connection;
        SqlStatement statement = database.prepare("UPDATE QuizQuestion SET answers = ?, isCorrect = ?, answerDate = ?, solution = ?, explanation = ? WHERE id = ?");
        try {
            // The order of the numbers in the text follows the set's iteration order; for example,
            // a set holding 3 and 7 can give "3,7".
            statement.bindText(1, this.answers.joinToString(","));
            statement.bindLong(2, this.isCorrect ? 1 : 0);
            statement.bindLong(3, this.answerDate);
            statement.bindText(4, this.solution.joinToString(","));
            // A null explanation is bound as SQL NULL rather than as text.
            if (this.explanation == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, this.explanation);
            }
            statement.bindLong(6, this.id);
            statement.step();
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
