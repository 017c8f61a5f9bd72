/*
 * Holds the suspended state of QuizDao.syncQuestions, including the loop position in index and
 * count. When resumed, it stores the result and calls syncQuestions again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizSyncContinuation extends ContinuationImpl {
    public ApiQuiz context;
    public Object[] locals;
    public Object result;
    public QuizResult state;
    public int index;
    public int count;
    public int label;
    public final QuizDao owner;

    public QuizSyncContinuation(QuizDao quizDao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = quizDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, making it negative, before re-entering syncQuestions.
        this.label |= -2147483648;
        return this.owner.syncQuestions(null, this);
    }
}
