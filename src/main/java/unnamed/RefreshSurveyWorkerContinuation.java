/*
 * Continuation frame for the survey worker's suspending refresh. Its fields hold the values kept
 * across suspension, and resuming stores the result and reenters refresh with this same frame.
 */
package unnamed;

import com.garvivel.messenger.bots.builtin.survey.RefreshSurveyWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSurveyWorkerContinuation extends ContinuationImpl {
    public DbOpener dataSource;
    public RefreshSurveyWorker surveyWorker;
    public int continuationState;
    public ApiBotSurvey session;
    public Object resultValue;
    public final RefreshSurveyWorker worker;

    public RefreshSurveyWorkerContinuation(RefreshSurveyWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit of the state before reentering refresh, which receives this frame with
        // the result in resultValue.
        this.continuationState |= Integer.MIN_VALUE;
        return this.worker.refresh(this);
    }
}
