package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactLoadContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public ContactHolder holder;
    public ContactSnapshot contact;

    public ContactLoadContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label lets load tell a resumption apart from a first call. The
        // resumed value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return ContactLoader.load(null, this);
    }
}
