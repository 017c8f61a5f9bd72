/*
 * Holds the suspension state for ContactRepository2.load: the label, the resumed result, and the
 * saved key, response and session. invokeSuspend stores the resumed value and sets the label's top
 * bit to mark a resume. It then re-enters load with null arguments, so load continues from this
 * object instead of taking new input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSuspendContinuation extends ContinuationImpl {

    public String key;

    public int label;
    public Object result;
    public Function1 response;
    public ContactState session;
    public final ContactRepository2 loadUseCase;

    public LoadSuspendContinuation(ContactRepository2 loadUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.loadUseCase = loadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loadUseCase.load(null, null, this);
    }
}
