/*
 * Holds the suspended state of ComposeColorUtils.parseApiError, keeping the context, manager,
 * label and last result between resumptions.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public ApiRequest manager;

    public FetchContinuation2(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells parseApiError that it is being resumed with this
        // object rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return ComposeColorUtils.parseApiError(null, null, this);
    }
}
