/*
 * Holds the suspended state of ContactRepository2.fetch: its input, intermediate value, caught
 * error and phase, kept between suspension points. invokeSuspend saves the resume result and sets
 * the sign bit of labelBits to mark a resume. It then calls fetch again, passing this continuation
 * in place of the real arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation8 extends ContinuationImpl {
    public Object input;
    public Object value;
    public Throwable error;
    public int labelBits;
    public int phase;
    public final ContactRepository2 outer;

    public SuspendCallContinuation8(ContactRepository2 contactRepository2, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.outer = contactRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.fetch(null, null, this);
    }
}
