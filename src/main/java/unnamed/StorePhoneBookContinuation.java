/*
 * Holds the suspended state of StorePhoneBookWorker.request. On resume it stores the result, sets
 * the sign bit of label and calls request again with itself, so the call resumes instead of
 * starting over.
 */
package unnamed;

import com.garvivel.messenger.contacts.invite.StorePhoneBookWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorePhoneBookContinuation extends ContinuationImpl {
    public int label;
    public final StorePhoneBookWorker worker;
    public Object result;

    public StorePhoneBookContinuation(StorePhoneBookWorker StorePhoneBookWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = StorePhoneBookWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.request(this);
    }
}
