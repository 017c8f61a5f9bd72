package unnamed;

import androidx.collection.MutableLongSet;
import kotlin.uuid.Uuid;

/** A question of a quiz: the row of table QuizQuestion (see QuizQuestionRecord). */
public final class QuizQuestion extends QuizQuestionRecord {
    public QuizQuestion(long id, Uuid quizId, String text, boolean multiple, ItemList choices, MutableLongSet answers, boolean isCorrect, long answerDate, MutableLongSet solution, String explanation) {
        super(id, quizId, text, multiple, choices, answers, isCorrect, answerDate, solution, explanation);
    }
}
