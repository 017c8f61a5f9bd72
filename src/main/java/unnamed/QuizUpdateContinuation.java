/*
 * Continuation state for QuizUpdateWorker.runUpdate. Its fields keep the worker, item list and
 * database holder across suspension points.
 */
package unnamed;

import com.garvivel.messenger.quiz.QuizUpdateWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizUpdateContinuation extends ContinuationImpl {
    public final QuizUpdateWorker worker;
    public QuizUpdateWorker cachedWorker;
    public ItemList items;
    public DatabaseHolder databaseHolder;
    public Object result;
    public int resultState;

    public QuizUpdateContinuation(QuizUpdateWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume rather than a fresh entry, so it must be set
        // before runUpdate runs.
        this.resultState |= 0x80000000;

        return this.worker.runUpdate(this);
    }
}
