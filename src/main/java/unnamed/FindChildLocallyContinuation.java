package unnamed;

import java.time.LocalDate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindChildLocallyContinuation extends ContinuationImpl {
    public ApiErrorResult apiResult;
    public Object resumeValue;
    public String name;
    public EndpointSuccess endpointResult;
    public LocalDate birthDate;
    public int resumeState;
    public final ChildrenRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the sign bit marks that the repository call is being re-entered from resumption
        // rather than called fresh.
        this.resumeState |= Integer.MIN_VALUE;
        // The nulls are placeholders; the repository restores its arguments from this
        // continuation's fields.
        return this.repository.findChildLocally(null, null, null, this);
    }

    public FindChildLocallyContinuation(ChildrenRepository childrenRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = childrenRepository;
    }
}
