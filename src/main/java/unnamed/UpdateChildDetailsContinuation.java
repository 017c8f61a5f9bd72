package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateChildDetailsContinuation extends ContinuationImpl {
    public Uuid uuid;
    public String firstName;
    public String lastName;
    public LocalDate birthDate;
    public Gender gender;
    public Object result;
    public int stateBits;
    public final ChildrenRepository repository;

    public UpdateChildDetailsContinuation(ChildrenRepository childrenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = childrenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the sign bit of stateBits, then re-enters
        // updateChildDetails with this continuation instead of real arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.updateChildDetails(null, null, null, null, null, this);
    }
}
