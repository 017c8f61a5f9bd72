/*
 * Holds the state of a SharedRequestsCleaner.deleteRequest call across suspension: its label, its
 * result, a DbOpener and a long offset. On resume it stores the result and calls deleteRequest
 * again with itself.
 */
package unnamed;

import com.garvivel.messenger.contacts.requests.SharedRequestsCleaner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedRequestsCleanerContinuation extends ContinuationImpl {
    public int label;
    public final SharedRequestsCleaner cleaner;

    public Object result;
    public DbOpener savedState;
    public long savedOffset;


    public SharedRequestsCleanerContinuation(SharedRequestsCleaner sharedRequestsCleaner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.cleaner = sharedRequestsCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so deleteRequest
        // continues with it instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.cleaner.deleteRequest(0L, this);
    }
}
