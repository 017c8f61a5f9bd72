/*
 * A suspend-call continuation for SendSuggestionWorker.request. Its fields keep the iteration
 * state and the policies between suspensions.
 */
package unnamed;

import com.garvivel.messenger.contacts.suggestions.SendSuggestionWorker;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendSuggestionContinuation extends ContinuationImpl {
    public ResultPolicy policy;
    public ResultPolicy resultPolicy;
    public Item item;
    public Iterator iterator;
    public Object result;
    public int flags;
    public final SendSuggestionWorker worker;

    public SendSuggestionContinuation(SendSuggestionWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resume, so request picks up its saved state from
        // this object.
        this.flags |= Integer.MIN_VALUE;
        return worker.request(this);
    }
}
