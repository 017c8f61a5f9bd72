/*
 * Continuation for CountDownView.runCountDown that holds its resume value, a state label and two
 * long slots.
 */
package unnamed;

import com.garvivel.messenger.coreui.view.CountDownView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountDownContinuation extends ContinuationImpl {
    public long spilledFirst;
    public long spilledSecond;
    public Object result;
    public int label;
    public final CountDownView view;

    public CountDownContinuation(CountDownView countDownView, ContinuationImpl continuation) {
        super(continuation);
        this.view = countDownView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resume value and sets the sign bit of label, then re-enters runCountDown with
        // 0L and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.view.runCountDown(0L, this);
    }
}
