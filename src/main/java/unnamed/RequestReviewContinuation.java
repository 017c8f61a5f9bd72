/*
 * Suspension frame for PlayServicesProvider.requestReview that keeps the activity, a start time
 * and the reviewManager object across suspensions, along with the last result and the resume
 * label.
 */
package unnamed;

import android.app.Activity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestReviewContinuation extends ContinuationImpl {
    public Activity activity;
    public long startTime;
    public final PlayServicesProvider this$0;
    public com.google.android.play.core.review.b reviewManager;
    public Object result;
    public int label;

    public RequestReviewContinuation(PlayServicesProvider this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the value delivered by the finished suspension so the re-entered call can read it
        // from this frame.
        this.result = object;
        // Marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestReview(null, this);
    }
}
