package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended StepRunner.run call so that it can resume.
 */
public final class StepRunnerContinuation extends ContinuationImpl {

    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object input;
    public CallController firstController;
    public CallController secondController;
    public int flags;
    public final StepRunner runner;

    public StepRunnerContinuation(StepRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // Setting the sign bit tells run that it is being resumed rather than freshly called.
        // Without it, run would restart from the beginning.
        this.flags = this.flags | Integer.MIN_VALUE;
        return runner.run(null, null, null, null, null, null, null, null, this);
    }
}
