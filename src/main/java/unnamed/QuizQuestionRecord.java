package unnamed;

import androidx.collection.MutableLongSet;
import kotlin.uuid.Uuid;

/**
 * A row of table QuizQuestion: one question of a quiz (its text, whether several choices may be
 * picked, the choices), the user's answer (the picked choice ids, whether it was right, when it was
 * given) and, once the quiz is answered, the solution's choice ids and an explanation, under the name
 * the insert adapters and the schema check use. Rows are made as QuizQuestion.
 */
public class QuizQuestionRecord {
    public final long id;
    public final Uuid quizId;
    public final String text;
    public final boolean multiple;
    public final ItemList choices;
    public final MutableLongSet answers;
    public final boolean isCorrect;
    public final long answerDate;
    public final MutableLongSet solution;
    public final String explanation;

    public QuizQuestionRecord(long id, Uuid quizId, String text, boolean multiple, ItemList choices, MutableLongSet answers, boolean isCorrect, long answerDate, MutableLongSet solution, String explanation) {
        quizId.getClass();
        text.getClass();
        choices.getClass();
        this.id = id;
        this.quizId = quizId;
        this.text = text;
        this.multiple = multiple;
        this.choices = choices;
        this.answers = answers;
        this.isCorrect = isCorrect;
        this.answerDate = answerDate;
        this.solution = solution;
        this.explanation = explanation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizQuestionRecord)) {
            return false;
        }
        QuizQuestionRecord other = (QuizQuestionRecord) obj;
        return this.id == other.id && this.quizId.equals(other.quizId) && this.text.equals(other.text)
                && this.multiple == other.multiple && this.choices.equals(other.choices)
                && java.util.Objects.equals(this.answers, other.answers) && this.isCorrect == other.isCorrect
                && this.answerDate == other.answerDate && java.util.Objects.equals(this.solution, other.solution)
                && java.util.Objects.equals(this.explanation, other.explanation);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.quizId.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + (this.multiple ? 1231 : 1237);
        result = result * 31 + this.choices.hashCode();
        result = result * 31 + java.util.Objects.hashCode(this.answers);
        result = result * 31 + (this.isCorrect ? 1231 : 1237);
        result = result * 31 + Long.hashCode(this.answerDate);
        result = result * 31 + java.util.Objects.hashCode(this.solution);
        return result * 31 + java.util.Objects.hashCode(this.explanation);
    }

    @Override
    public final String toString() {
        return "QuizQuestion(id=" + this.id + ", quizId=" + this.quizId + ", text=" + this.text + ", multiple=" + this.multiple
                + ", choices=" + this.choices + ", answers=" + this.answers + ", isCorrect=" + this.isCorrect + ", answerDate="
                + this.answerDate + ", solution=" + this.solution + ", explanation=" + this.explanation + ")";
    }
}
