/*
 * Keeps the resumption state for QuizDao.setQuizDeleted, which stores owner, uuid and uuidSet here
 * between suspensions. invokeSuspend stores the result, sets its high bit in resultFlags, and
 * calls setQuizDeleted again with owner2, null, false and this continuation.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizDeleteContinuation extends ContinuationImpl {

    public QuizDao owner;
    public Uuid uuid;
    public boolean uuidSet;
    public final QuizDao owner2;
    public Object result;
    public int resultFlags;

    public QuizDeleteContinuation(QuizDao owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;

        return QuizDao.setQuizDeleted(this.owner2, null, false, this);
    }
}
