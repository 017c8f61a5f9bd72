/*
 * Holds the suspended state of the cleaner's request call. On resume it saves the result, sets the
 * sign bit of label and calls cleaner.request again with itself, so request can continue from the
 * saved fields and label.
 */
package unnamed;

import com.garvivel.messenger.contacts.requests.SharedRequestsCleaner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
    public ObjectRef2 firstRef;
    public Object savedValue;
    public ObjectRef2 secondRef;
    public Object cleanupState;
    public int label;
    public final SharedRequestsCleaner cleaner;

    public CleanupContinuation(SharedRequestsCleaner repository, ContinuationImpl continuation) {
        super(continuation);
        this.cleaner = repository;
    }

    @Override
    public final Object invokeSuspend(Object resultPoste) {
        this.cleanupState = resultPoste;
        // In the coroutine continuation pattern, a negative label tells the re-entered method that
        // this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.cleaner.request(this);
    }
}
