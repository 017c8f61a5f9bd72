package unnamed;

/** Continuation of the suspending call of a ProcessStep. */
public final class ProcessContinuation3 extends ContinuationImpl2 {

    public ProcessScope scope;
    public Object result;
    public int resultState;
    public final ProcessStep owner;

    public ProcessContinuation3(ProcessStep process, ContinuationImpl2 completion) {
        super(completion);
        this.owner = process;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so resumeWith reuses this object instead of creating a
        // new one.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
